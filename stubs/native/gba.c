/*
 * Stand-in for libgba, the GBA core behind cn.elreza.emulator.gba.Emulator. It checks and opens
 * the BIOS and the ROM, and nativeRun draws blank 240x160 frames into the view's getColorData
 * while a game runs. It keeps the key bits and writes and reads state files. The core has no
 * sound output of its own, so it stays silent.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define VIDEO_W 240
#define VIDEO_H 160

static volatile int romLoaded, paused, stopped;
static int keyStates;
static unsigned int frameCount;
static jobject view;
static jint pixels[VIDEO_W * VIDEO_H];

static int fileReadable(JNIEnv *env, jstring jpath) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) {
        return 0;
    }
    int ok = fgetc(f) != EOF;
    fclose(f);
    return ok;
}

#define GBA(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_emulator_gba_Emulator_##name

GBA(jboolean, initialize)(JNIEnv *env, jobject thiz, jstring libPath, jstring dataPath) {
    for (int i = 0; i < VIDEO_W * VIDEO_H; i++) {
        pixels[i] = (jint) 0xFF000000;
    }
    stopped = 0;
    return JNI_TRUE;
}

GBA(void, setOption)(JNIEnv *env, jobject thiz, jstring name, jstring value) {}

GBA(void, setRenderSurface)(JNIEnv *env, jobject thiz, jobject surface, jint offset, jint width) {
    if (view != NULL) {
        (*env)->DeleteGlobalRef(env, view);
    }
    view = surface != NULL ? (*env)->NewGlobalRef(env, surface) : NULL;
}

GBA(jboolean, loadBIOS)(JNIEnv *env, jobject thiz, jstring path) { return fileReadable(env, path); }

GBA(jboolean, loadROM)(JNIEnv *env, jobject thiz, jstring path) {
    romLoaded = fileReadable(env, path);
    frameCount = 0;
    return romLoaded;
}

GBA(void, unloadROM)(JNIEnv *env, jobject thiz) { romLoaded = 0; }
GBA(void, reset)(JNIEnv *env, jobject thiz) { frameCount = 0; }
GBA(void, power)(JNIEnv *env, jobject thiz) { frameCount = 0; }
GBA(void, pause)(JNIEnv *env, jobject thiz) { paused = 1; }
GBA(void, resume)(JNIEnv *env, jobject thiz) { paused = 0; }
GBA(void, cleanUp)(JNIEnv *env, jobject thiz) { stopped = 1; }
GBA(void, setKeyStates)(JNIEnv *env, jobject thiz, jint states) { keyStates = states; }

/* A state is the frame counter and the key bits. */
GBA(jboolean, saveState)(JNIEnv *env, jobject thiz, jstring jpath) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL || !romLoaded) {
        if (f != NULL) fclose(f);
        return JNI_FALSE;
    }
    fwrite("GBASTATE", 1, 8, f);
    fwrite(&frameCount, sizeof frameCount, 1, f);
    fwrite(&keyStates, sizeof keyStates, 1, f);
    fclose(f);
    return JNI_TRUE;
}

GBA(jboolean, loadState)(JNIEnv *env, jobject thiz, jstring jpath) {
    char magic[8];
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) {
        return JNI_FALSE;
    }
    int ok = fread(magic, 1, 8, f) == 8 && memcmp(magic, "GBASTATE", 8) == 0
            && fread(&frameCount, sizeof frameCount, 1, f) == 1 && fread(&keyStates, sizeof keyStates, 1, f) == 1;
    fclose(f);
    return ok;
}

/* Runs on the emulator's thread until cleanUp: a frame every 16 ms while a game runs. */
GBA(void, nativeRun)(JNIEnv *env, jobject thiz) {
    while (!stopped) {
        if (romLoaded && !paused && view != NULL) {
            jclass cls = (*env)->GetObjectClass(env, view);
            jfieldID fid = (*env)->GetFieldID(env, cls, "getColorData", "[I");
            jintArray data = (jintArray) (*env)->GetObjectField(env, view, fid);
            if (data != NULL) {
                (*env)->SetIntArrayRegion(env, data, 0, VIDEO_W * VIDEO_H, pixels);
                (*env)->DeleteLocalRef(env, data);
            }
            (*env)->CallVoidMethod(env, view, (*env)->GetMethodID(env, cls, "postInvalidate", "()V"));
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionDescribe(env);
                (*env)->ExceptionClear(env);
            }
            (*env)->DeleteLocalRef(env, cls);
            frameCount++;
        }
        usleep(16000);
    }
}
