// Stand-in for the push SDK's in-app message prompt type (obfuscated name): a prompt with a kind.
package com.onesignal.inAppMessages.internal.prompt.impl;

public class d_2 {
    public final String promptKey;

    public d_2(String promptKey) {
        this.promptKey = promptKey;
    }
}
