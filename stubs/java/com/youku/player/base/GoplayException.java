// Stand-in for the Youku player SDK (com.youku.player), which is not served: only the members the
// app calls. The error given when a video may not be played.
package com.youku.player.base;

public class GoplayException extends Exception {

    public GoplayException(String message) {
        super(message);
    }
}
