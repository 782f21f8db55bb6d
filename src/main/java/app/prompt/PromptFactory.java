/*
 * Declares one factory method that builds a d_2 from a string.
 */
package app.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

public interface PromptFactory {
    d_2 createPrompt(String str);
}
