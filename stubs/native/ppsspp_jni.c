/*
 * Stand-in for libppsspp_jni, the PPSSPP core behind cn.elreza.emulator.psp.NativeApp. init opens
 * the game image and moves the game state from 0 (loading) to 1 (running), or -1 when it cannot
 * be read. BACK and the settings entry open the core's menu (state 2), BACK leaves it. Sound is
 * silence at the pace of 44.1 kHz stereo. Keys and axes are kept; slot states are files
 * statePrefix.ss<slot>.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define KEYCODE_BACK 4

static volatile int gameState, paused;
static int keys[512];
static float axes[64], pendingAxes[64];
static unsigned int frameCount;
static char statePrefix[1200];

static void slotPath(char *out, size_t size, int slot) {
    snprintf(out, size, "%s.ss%d", statePrefix, slot);
}

#define APP(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_emulator_psp_NativeApp_##name

APP(void, init)(JNIEnv *env, jclass cls, jstring game, jstring res, jstring prefix) {
    const char *p = (*env)->GetStringUTFChars(env, prefix, NULL);
    snprintf(statePrefix, sizeof statePrefix, "%s", p);
    (*env)->ReleaseStringUTFChars(env, prefix, p);
    const char *path = (*env)->GetStringUTFChars(env, game, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, game, path);
    gameState = f != NULL && fgetc(f) != EOF ? 1 : -1;
    if (f != NULL) {
        fclose(f);
    }
    paused = 0;
    frameCount = 0;
}

APP(void, pause)(JNIEnv *env, jclass cls) { paused = 1; }
APP(void, resume)(JNIEnv *env, jclass cls) { paused = 0; }
APP(void, shutdown)(JNIEnv *env, jclass cls) { gameState = 0; }
APP(void, beginJoystickEvent)(JNIEnv *env, jclass cls) { memcpy(pendingAxes, axes, sizeof axes); }
APP(void, joystickAxis)(JNIEnv *env, jclass cls, jint device, jint axis, jfloat value) { pendingAxes[axis & 63] = value; }
APP(void, endJoystickEvent)(JNIEnv *env, jclass cls) { memcpy(axes, pendingAxes, sizeof axes); }

APP(void, keyDown)(JNIEnv *env, jclass cls, jint device, jint key, jboolean repeat) {
    keys[key & 511] = 1;
    if (key == KEYCODE_BACK && !repeat && gameState > 0) {
        gameState = gameState == 1 ? 2 : 1;
    }
}

APP(void, keyUp)(JNIEnv *env, jclass cls, jint device, jint key) { keys[key & 511] = 0; }

/* A state is the frame counter and the held keys. */
APP(void, onSaveState)(JNIEnv *env, jclass cls, jint slot) {
    char path[1300];
    slotPath(path, sizeof path, slot);
    FILE *f = gameState > 0 ? fopen(path, "wb") : NULL;
    if (f != NULL) {
        fwrite("PSPSTATE", 1, 8, f);
        fwrite(&frameCount, sizeof frameCount, 1, f);
        fwrite(keys, sizeof keys, 1, f);
        fclose(f);
    }
}

APP(void, onLoadState)(JNIEnv *env, jclass cls, jint slot) {
    char path[1300], magic[8];
    slotPath(path, sizeof path, slot);
    FILE *f = fopen(path, "rb");
    if (f != NULL) {
        if (fread(magic, 1, 8, f) == 8 && memcmp(magic, "PSPSTATE", 8) == 0) {
            fread(&frameCount, sizeof frameCount, 1, f);
            fread(keys, sizeof keys, 1, f);
        }
        fclose(f);
    }
}

APP(jboolean, hasSaveInSlot)(JNIEnv *env, jclass cls, jint slot) {
    char path[1300];
    slotPath(path, sizeof path, slot);
    return access(path, R_OK) == 0;
}

APP(jint, getGameState)(JNIEnv *env, jclass cls) { return gameState; }
APP(jboolean, isRuning)(JNIEnv *env, jclass cls) { return gameState == 1 && !paused; }

APP(jstring, queryConfig)(JNIEnv *env, jclass cls, jstring key) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    jstring value = (*env)->NewStringUTF(env, strcmp(k, "hwScale") == 0 ? "1" : "");
    (*env)->ReleaseStringUTFChars(env, key, k);
    return value;
}

/* Fills the buffer with silence while the game runs, taking as long as it would play. */
APP(jint, audioRender)(JNIEnv *env, jclass cls, jshortArray buffer) {
    jsize len = (*env)->GetArrayLength(env, buffer);
    usleep((useconds_t) (len / 2) * 1000000 / 44100);
    if (gameState != 1 || paused) {
        return 0;
    }
    frameCount++;
    jshort *samples = (*env)->GetShortArrayElements(env, buffer, NULL);
    memset(samples, 0, (size_t) len * sizeof(jshort));
    (*env)->ReleaseShortArrayElements(env, buffer, samples, 0);
    return len;
}

APP(void, sendMessage)(JNIEnv *env, jclass cls, jstring message, jstring param) {}

APP(void, entryGameSetting)(JNIEnv *env, jclass cls) {
    if (gameState == 1) {
        gameState = 2;
    }
}
