// Stand-in for the Mobile Ads SDK's ad request: carries nothing, since no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
