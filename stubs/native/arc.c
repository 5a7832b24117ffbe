/*
 * Stand-in for libarc, the FBA arcade core. It serves both bridges that load it:
 * cn.elreza.emulator.arc.Emulator (native* methods, jni* callbacks) and the older
 * cn.elreza.arc.Emulator (lower-case methods, draw/showNotify/audio* callbacks).
 * It checks and opens the ROM zip, reports load complete, draws blank 320x240 RGB 565 frames,
 * plays silence, keeps the pad bits and writes and reads state files.
 * In an online game (run mode 6) a round ends after ROUND_MS of play (not paused): a fight of two
 * (jniFightReport: 0 won, 1 lost, 3 draw) goes to the seat that pressed more buttons, and the next
 * round starts when the app resumes the core it paused after the report (a rematch); a level game
 * of four reports (jniShowNotify 11) the scores of its stage, then of the cleared level (game
 * over): a seat that pressed scores PRESS_POINTS a press and CLEAR_POINTS a cleared part. The keys
 * pressed here are the own seat's; the other seats' keys would come over the netplay link, which
 * the stand-in does not have, so they count none.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define FRAME_W 320
#define FRAME_H 240
#define SCREEN_W 304
#define SCREEN_H 224
#define AUDIO_BYTES 2940 /* 1/60 s of 44.1 kHz 16-bit stereo */
#define ROUND_MS 5000
#define PRESS_POINTS 1000
#define CLEAR_POINTS 5000

typedef struct {
    const char *cls, *draw, *notify, *audioOpen, *audioWrite, *audioClose, *romName;
} Binding;

static const Binding NEW_API = {"cn/elreza/emulator/arc/Emulator", "jniDraw", "jniShowNotify",
        "jniAudioOpen", "jniAudioWrite", "jniAudioClose", "romName"};
static const Binding OLD_API = {"cn/elreza/arc/Emulator", "draw", "showNotify",
        "audioOpen", "audioWrite", "audioClose", "gameName"};

static volatile int running, stopping, paused;
static long padData[4];
static int frameSkip;
static unsigned int frameCount;
static char romName[256], statesDir[1024];
static int runMode, netPlayers, netSeat, roundOver;
static long roundMs;
static unsigned int presses[4];
static unsigned short frame[FRAME_W * FRAME_H];

static void staticString(JNIEnv *env, jclass cls, const char *field, char *out, size_t size) {
    jfieldID fid = (*env)->GetStaticFieldID(env, cls, field, "Ljava/lang/String;");
    jstring s = (jstring) (*env)->GetStaticObjectField(env, cls, fid);
    out[0] = 0;
    if (s != NULL) {
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        snprintf(out, size, "%s", c);
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
}

static void notify(JNIEnv *env, jclass cls, const Binding *b, int code, const char *msg, int progress) {
    jmethodID mid = (*env)->GetStaticMethodID(env, cls, b->notify, "(ILjava/lang/String;I)V");
    (*env)->CallStaticVoidMethod(env, cls, mid, code, (*env)->NewStringUTF(env, msg), progress);
}

/* The ROM is <romsPath>/<romName>.zip and must start with the zip signature. */
static int openRom(JNIEnv *env, jclass cls, const Binding *b) {
    char roms[1024], path[1400], sig[2];
    staticString(env, cls, "romsPath", roms, sizeof roms);
    staticString(env, cls, b->romName, romName, sizeof romName);
    staticString(env, cls, "dataPath", statesDir, sizeof statesDir);
    snprintf(path, sizeof path, "%s/%s.zip", roms, romName);
    FILE *f = fopen(path, "rb");
    if (f == NULL) {
        return 0;
    }
    int ok = fread(sig, 1, 2, f) == 2 && sig[0] == 'P' && sig[1] == 'K';
    fclose(f);
    return ok;
}

static long nowMs(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000L + t.tv_nsec / 1000000;
}

static void newRound(void) {
    frameCount = 0;
    roundMs = 0;
    roundOver = 0;
    memset(presses, 0, sizeof presses);
}

/* The buttons newly held by a pad count as presses of the own seat. */
static void setPad(int player, long pad) {
    if (netSeat >= 1 && netSeat <= 4) {
        presses[netSeat - 1] += __builtin_popcountl(pad & ~padData[player & 3]);
    }
    padData[player & 3] = pad;
}

/* The seats' scores after the cleared parts, as result type 1 (a stage) or 0 (the game over). */
static void levelScores(JNIEnv *env, jclass cls, int cleared, int type) {
    unsigned int p[4];
    char score[160];
    for (int i = 0; i < 4; i++) {
        p[i] = presses[i] ? presses[i] * PRESS_POINTS + cleared * CLEAR_POINTS : 0;
    }
    snprintf(score, sizeof score, "{\"Stage\":1,\"Score\":[{\"P1\":%u,\"P2\":%u,\"P3\":%u,\"P4\":%u}]}", p[0], p[1], p[2], p[3]);
    notify(env, cls, &NEW_API, 11, score, type);
}

/* The end of an online round, told through the new bridge. */
static void endRound(JNIEnv *env, jclass cls) {
    if (netPlayers == 2) {
        int me = netSeat - 1;
        unsigned int best = 0;
        for (int i = 0; i < 4; i++) {
            if (i != me && presses[i] > best) {
                best = presses[i];
            }
        }
        jmethodID report = (*env)->GetStaticMethodID(env, cls, "jniFightReport", "(I)V");
        (*env)->CallStaticVoidMethod(env, cls, report, presses[me] > best ? 0 : presses[me] < best ? 1 : 3);
    } else {
        levelScores(env, cls, 1, 1);
        levelScores(env, cls, 2, 0);
    }
}

/* Runs the game until stop: waits for the run request, then a frame and a sound chunk every 16 ms. */
static void runCore(JNIEnv *env, const Binding *b) {
    jclass cls = (*env)->FindClass(env, b->cls);
    stopping = 0;
    paused = 0;
    frameCount = 0;
    if (!openRom(env, cls, b)) {
        notify(env, cls, b, 4, "ROM not found or not a zip", -1);
        return;
    }
    while (!running && !stopping) {
        usleep(10000);
    }
    if (stopping) {
        return;
    }
    notify(env, cls, b, 3, "load complete", 0);
    jmethodID draw = (*env)->GetStaticMethodID(env, cls, b->draw, "(Ljava/nio/ByteBuffer;)V");
    jmethodID audioOpen = (*env)->GetStaticMethodID(env, cls, b->audioOpen, "(IZ)V");
    jmethodID audioWrite = (*env)->GetStaticMethodID(env, cls, b->audioWrite, "([BI)V");
    jmethodID audioClose = (*env)->GetStaticMethodID(env, cls, b->audioClose, "()V");
    jobject buffer = (*env)->NewGlobalRef(env, (*env)->NewDirectByteBuffer(env, frame, sizeof frame));
    jbyteArray silence = (*env)->NewByteArray(env, AUDIO_BYTES);
    (*env)->CallStaticVoidMethod(env, cls, audioOpen, 44100, JNI_TRUE);
    long last = nowMs();
    while (!stopping) {
        long now = nowMs();
        if (!paused) {
            frameCount++;
            roundMs += now - last;
            if (b == &NEW_API && runMode == 6 && netPlayers > 1 && !roundOver && roundMs >= ROUND_MS) {
                roundOver = 1;
                endRound(env, cls);
            }
            if (frameSkip <= 0 || frameCount % (frameSkip + 1) == 0) {
                (*env)->CallStaticVoidMethod(env, cls, draw, buffer);
            }
            (*env)->CallStaticVoidMethod(env, cls, audioWrite, silence, AUDIO_BYTES);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionDescribe(env);
                (*env)->ExceptionClear(env);
            }
        }
        last = now;
        usleep(16000);
    }
    (*env)->CallStaticVoidMethod(env, cls, audioClose);
    (*env)->DeleteGlobalRef(env, buffer);
    running = 0;
}

static void statePath(char *out, size_t size, int slot) {
    snprintf(out, size, "%s%s.ss%d", statesDir, romName, slot);
}

/* A state is the frame counter and the four pads. */
static void saveState(int slot) {
    char path[1400];
    statePath(path, sizeof path, slot);
    FILE *f = fopen(path, "wb");
    if (f != NULL) {
        fwrite("ARCSTATE", 1, 8, f);
        fwrite(&frameCount, sizeof frameCount, 1, f);
        fwrite(padData, sizeof padData, 1, f);
        fclose(f);
    }
}

static void loadState(int slot) {
    char path[1400], magic[8];
    statePath(path, sizeof path, slot);
    FILE *f = fopen(path, "rb");
    if (f != NULL) {
        if (fread(magic, 1, 8, f) == 8 && memcmp(magic, "ARCSTATE", 8) == 0) {
            fread(&frameCount, sizeof frameCount, 1, f);
            fread(padData, sizeof padData, 1, f);
        }
        fclose(f);
    }
}

/* The screenshot is the current frame as a 24-bit BMP. */
static void screenShot(JNIEnv *env, jstring jpath) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) {
        return;
    }
    int row = SCREEN_W * 3, size = 54 + row * SCREEN_H;
    unsigned char h[54] = {'B', 'M'};
    h[2] = size; h[3] = size >> 8; h[4] = size >> 16;
    h[10] = 54; h[14] = 40;
    h[18] = SCREEN_W & 255; h[19] = SCREEN_W >> 8;
    h[22] = SCREEN_H & 255; h[23] = SCREEN_H >> 8;
    h[26] = 1; h[28] = 24;
    fwrite(h, 1, 54, f);
    unsigned char line[SCREEN_W * 3];
    for (int y = SCREEN_H - 1; y >= 0; y--) {
        for (int x = 0; x < SCREEN_W; x++) {
            unsigned short p = frame[y * FRAME_W + x];
            line[x * 3] = (p & 31) << 3;
            line[x * 3 + 1] = ((p >> 5) & 63) << 2;
            line[x * 3 + 2] = (p >> 11) << 3;
        }
        fwrite(line, 1, row, f);
    }
    fclose(f);
}

static jstring drvInfo(JNIEnv *env) {
    char info[32];
    snprintf(info, sizeof info, "%d,%d,2,0", SCREEN_W, SCREEN_H);
    return (*env)->NewStringUTF(env, info);
}

/* cn.elreza.emulator.arc.Emulator */
#define NEW(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_emulator_arc_Emulator_##name
NEW(jint, nativeExtraData)(JNIEnv *env, jclass c, jint type, jstring data) { return 0; }
NEW(jstring, nativeGetDrvInfo)(JNIEnv *env, jclass c, jstring name) { return drvInfo(env); }
NEW(jint, nativeGetUdpPing)(JNIEnv *env, jclass c, jint index) { return 0; }
NEW(void, nativeInit)(JNIEnv *env, jclass c, jobjectArray args) { runCore(env, &NEW_API); }
NEW(jint, nativeIsPaused)(JNIEnv *env, jclass c) { return paused; }
NEW(void, nativePauseEmu)(JNIEnv *env, jclass c) { paused = 1; }
NEW(void, nativeResumeEmu)(JNIEnv *env, jclass c) {
    if (roundOver) {
        newRound();
    }
    paused = 0;
}
NEW(void, nativeEmuStop)(JNIEnv *env, jclass c) { stopping = 1; }
NEW(void, nativeResize)(JNIEnv *env, jclass c, jint w, jint h, jint mode) {}
NEW(jint, nativeRestart)(JNIEnv *env, jclass c, jint mode) {
    runMode = mode;
    newRound();
    return 0;
}
/* b: the players of an online game, d: the own seat */
NEW(jint, nativeRunGame)(JNIEnv *env, jclass c, jint mode, jlong value, jint a, jint b, jint d, jint e, jint f) {
    runMode = mode;
    netPlayers = b;
    netSeat = d;
    newRound();
    running = 1;
    return 0;
}
NEW(void, nativeScreenShot)(JNIEnv *env, jclass c, jstring path) { screenShot(env, path); }
NEW(void, nativeSetPadData)(JNIEnv *env, jclass c, jint player, jlong pad) { setPad(player, pad); }
NEW(void, nativeSetfskip)(JNIEnv *env, jclass c, jint skip) { frameSkip = skip; }
NEW(void, nativeStateLoad)(JNIEnv *env, jclass c, jint slot) { loadState(slot); }
NEW(void, nativeStateSave)(JNIEnv *env, jclass c, jint slot) { saveState(slot); }
NEW(void, nativeStopUDP)(JNIEnv *env, jclass c, jint index) {}
NEW(void, nativeDrawGL)(JNIEnv *env, jclass c) {}

/* cn.elreza.arc.Emulator: init runs the game at once, as the older screen has no run call. */
#define OLD(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_arc_Emulator_##name
OLD(void, emustop)(JNIEnv *env, jclass c) { stopping = 1; }
OLD(void, init)(JNIEnv *env, jclass c, jobjectArray args) { running = 1; runCore(env, &OLD_API); }
OLD(void, setfskip)(JNIEnv *env, jclass c, jint skip) { frameSkip = skip; }
OLD(void, pauseemu)(JNIEnv *env, jclass c) { paused = 1; }
OLD(void, resumeemu)(JNIEnv *env, jclass c) { paused = 0; }
OLD(jint, ispaused)(JNIEnv *env, jclass c) { return paused; }
OLD(void, statesave)(JNIEnv *env, jclass c, jint slot) { saveState(slot); }
OLD(void, stateload)(JNIEnv *env, jclass c, jint slot) { loadState(slot); }
OLD(jstring, getDrvInfo)(JNIEnv *env, jclass c, jstring name) { return drvInfo(env); }
OLD(void, drawGL)(JNIEnv *env, jclass c) {}
OLD(void, resize)(JNIEnv *env, jclass c, jint w, jint h, jint rgba) {}
OLD(void, setPadData)(JNIEnv *env, jclass c, jint player, jlong pad) { padData[player & 3] = pad; }
OLD(void, ScreenShot)(JNIEnv *env, jclass c, jstring path) { screenShot(env, path); }
