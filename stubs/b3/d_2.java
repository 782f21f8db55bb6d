// Stand-in for the Firebase component factory: builds a component from the container.
package b3;

import androidx.appcompat.widget.r_2;

public interface d_2 {
    Object k(r_2 container);
}
