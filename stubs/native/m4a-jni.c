/*
 * Stand-in for libm4a-jni, the JNI side of cn.elreza.emulator.mame.all.core.Emulator. run() loads
 * libm4a from its own folder, waits for the ROM path, opens the ROM through it and reports the
 * status (2 loaded, 4 error), then draws blank RGB 565 frames into the screen buffer and plays
 * silence until value 2 (exit) is set. Pads and values are kept.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <dlfcn.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define AUDIO_BYTES 2940 /* 1/60 s of 44.1 kHz 16-bit stereo */

static volatile int paused, exitRequested, romSet;
static int padData[4];
static int values[64];
static char romPath[1024];

static void *openBeside(const char *name) {
    Dl_info info;
    char path[1200];
    dladdr((void *) openBeside, &info);
    snprintf(path, sizeof path, "%s", info.dli_fname);
    char *slash = strrchr(path, '/');
    snprintf(slash != NULL ? slash + 1 : path, sizeof path - (slash != NULL ? slash + 1 - path : 0), "%s", name);
    return dlopen(path, RTLD_NOW);
}


#define M4A(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_emulator_mame_all_core_Emulator_##name

M4A(void, run)(JNIEnv *env, jclass cls, jstring lib, jstring resPath, jobject screen) {
    int (*openRom)(const char *, int *, int *) = NULL;
    char libName[256];
    const char *l = (*env)->GetStringUTFChars(env, lib, NULL);
    snprintf(libName, sizeof libName, "lib%s.so", l);
    (*env)->ReleaseStringUTFChars(env, lib, l);
    void *core = openBeside(libName);
    if (core != NULL) {
        openRom = (int (*)(const char *, int *, int *)) dlsym(core, "m4a_open_rom");
    }
    jmethodID setStatus = (*env)->GetStaticMethodID(env, cls, "setStatus", "(I)V");
    exitRequested = 0;
    values[2] = 0;
    while (!romSet && !exitRequested) {
        usleep(10000);
    }
    int w = 0, h = 0;
    if (exitRequested || openRom == NULL || !openRom(romPath, &w, &h)) {
        (*env)->CallStaticVoidMethod(env, cls, setStatus, 4);
        return;
    }
    (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "changeVideo", "(II)V"), w, h);
    (*env)->CallStaticVoidMethod(env, cls, setStatus, 2);
    jmethodID bitblt = (*env)->GetStaticMethodID(env, cls, "bitblt", "()V");
    jmethodID writeAudio = (*env)->GetStaticMethodID(env, cls, "writeAudio", "([BI)V");
    jbyteArray silence = (*env)->NewByteArray(env, AUDIO_BYTES);
    unsigned short *pixels = (unsigned short *) (*env)->GetDirectBufferAddress(env, screen);
    (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "initAudio", "(IZ)V"), 44100, JNI_TRUE);
    while (!exitRequested) {
        if (!paused) {
            memset(pixels, 0, (size_t) w * h * 2);
            (*env)->CallStaticVoidMethod(env, cls, bitblt);
            if (values[7]) {
                (*env)->CallStaticVoidMethod(env, cls, writeAudio, silence, AUDIO_BYTES);
            }
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionDescribe(env);
                (*env)->ExceptionClear(env);
            }
        }
        usleep(16000);
    }
    (*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "endAudio", "()V"));
    romSet = 0;
}

M4A(void, setPadData)(JNIEnv *env, jclass cls, jint player, jint data) { padData[player & 3] = data; }

/* Key 2 set to 1 leaves the game. */
M4A(void, setValue)(JNIEnv *env, jclass cls, jint key, jint value) {
    values[key & 63] = value;
    if (key == 2 && value == 1) {
        exitRequested = 1;
    }
}

M4A(void, setRomPath)(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(romPath, sizeof romPath, "%s", p);
    (*env)->ReleaseStringUTFChars(env, path, p);
    romSet = 1;
}

M4A(void, nativePause)(JNIEnv *env, jclass cls, jboolean pause) { paused = pause; }
