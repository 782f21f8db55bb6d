package listeners;

/**
 * Marks the screen that takes a server picked from the server list (DialogClickListener's server
 * branch).
 */
public interface ServerPickListener {
}
