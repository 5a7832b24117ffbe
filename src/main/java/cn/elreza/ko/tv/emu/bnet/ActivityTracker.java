package cn.elreza.ko.tv.emu.bnet;

/**
 * Process-wide tracker instance. BNetPromptActivity makes sure it exists once it starts.
 */
final class ActivityTracker {

    private static ActivityTracker instance;

    private ActivityTracker() {
    }

    static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }
}
