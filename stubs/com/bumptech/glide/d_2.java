// Stand-in for the ads SDK's query callback, found under an obfuscated name in Glide's package:
// keeps the failure it is told about (ads answer "no ad").
package com.bumptech.glide;

public class d_2 {
    public volatile String failure;

    public void onFailure(String message) {
        failure = message;
    }
}
