/*
 * Stand-in for libemu, the JNI side of cn.elreza.emulator.base.Emulator (FC and SFC). It loads
 * the engine named by initialize ("nes", "snes_comp") and libnative_audio from its own folder,
 * checks and opens the ROM through the engine, and while a game plays sends a blank RGB 565 frame
 * of the engine's size to the Java onFrame every 16 ms and silence to the audio library. It keeps
 * the key bits and options and writes and reads state files.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <dlfcn.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static JavaVM *vm;
static int (*checkRom)(const char *);
static void (*videoSize)(int *, int *);
static int (*audioWrite)(const short *, int);
static int width = 256, height = 240;
static volatile int playing, paused;
static int keyStates;
static unsigned int frameCount;
static unsigned short frame[512 * 512];
static pthread_t thread;
static jobject emulator;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *javaVm, void *reserved) {
    vm = javaVm;
    return JNI_VERSION_1_6;
}

static void *openBeside(const char *name) {
    Dl_info info;
    char path[1200];
    dladdr((void *) openBeside, &info);
    snprintf(path, sizeof path, "%s", info.dli_fname);
    char *slash = strrchr(path, '/');
    snprintf(slash != NULL ? slash + 1 : path, sizeof path - (slash != NULL ? slash + 1 - path : 0), "lib%s.so", name);
    return dlopen(path, RTLD_NOW);
}

static void *runGame(void *arg) {
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    jclass cls = (*env)->GetObjectClass(env, emulator);
    jmethodID onFrame = (*env)->GetMethodID(env, cls, "onFrame", "(Ljava/nio/ByteBuffer;II)V");
    jobject buffer = (*env)->NewDirectByteBuffer(env, frame, (jlong) width * height * 2);
    static short silence[735 * 2];
    while (playing) {
        if (!paused) {
            frameCount++;
            (*env)->CallVoidMethod(env, emulator, onFrame, buffer, width, height);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionDescribe(env);
                (*env)->ExceptionClear(env);
            }
            if (audioWrite != NULL) {
                audioWrite(silence, 735 * 2);
            }
        }
        usleep(16000);
    }
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void stopGame(void) {
    if (playing) {
        playing = 0;
        pthread_join(thread, NULL);
    }
}

#define EMU(ret, name) JNIEXPORT ret JNICALL Java_cn_elreza_emulator_base_Emulator_##name

EMU(jboolean, initialize)(JNIEnv *env, jobject thiz, jstring engine) {
    const char *name = (*env)->GetStringUTFChars(env, engine, NULL);
    void *lib = openBeside(name);
    (*env)->ReleaseStringUTFChars(env, engine, name);
    void *audio = openBeside("native_audio");
    audioWrite = audio != NULL ? (int (*)(const short *, int)) dlsym(audio, "native_audio_write") : NULL;
    if (lib == NULL) {
        return JNI_FALSE;
    }
    checkRom = (int (*)(const char *)) dlsym(lib, "engine_check_rom");
    videoSize = (void (*)(int *, int *)) dlsym(lib, "engine_video_size");
    if (videoSize != NULL) {
        videoSize(&width, &height);
    }
    return checkRom != NULL;
}

EMU(jint, loadROM)(JNIEnv *env, jobject thiz, jstring jpath) {
    stopGame();
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    int ok = checkRom != NULL && checkRom(path);
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (!ok) {
        return 0;
    }
    if (emulator == NULL) {
        emulator = (*env)->NewGlobalRef(env, thiz);
    }
    frameCount = 0;
    paused = 0;
    playing = 1;
    pthread_create(&thread, NULL, runGame, NULL);
    return 1;
}

EMU(void, unloadROM)(JNIEnv *env, jobject thiz) { stopGame(); }
EMU(jboolean, isPlaying)(JNIEnv *env, jobject thiz) { return playing; }
EMU(jint, getVideoWidth)(JNIEnv *env, jobject thiz) { return width; }
EMU(jint, getVideoHeight)(JNIEnv *env, jobject thiz) { return height; }
EMU(void, pause)(JNIEnv *env, jobject thiz) { paused = 1; }
EMU(void, resume)(JNIEnv *env, jobject thiz) { paused = 0; }
EMU(void, setOption)(JNIEnv *env, jobject thiz, jstring name, jstring value) {}
EMU(void, setKeyStates)(JNIEnv *env, jobject thiz, jint states) { keyStates = states; }

EMU(void, getScreenshot)(JNIEnv *env, jobject thiz, jobject buffer) {
    void *dst = (*env)->GetDirectBufferAddress(env, buffer);
    jlong size = (*env)->GetDirectBufferCapacity(env, buffer);
    if (dst != NULL) {
        memcpy(dst, frame, size < (jlong) sizeof frame ? (size_t) size : sizeof frame);
    }
}

/* A state is the frame counter and the key bits. */
EMU(jboolean, saveState)(JNIEnv *env, jobject thiz, jstring jpath) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = playing ? fopen(path, "wb") : NULL;
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) {
        return JNI_FALSE;
    }
    fwrite("EMUSTATE", 1, 8, f);
    fwrite(&frameCount, sizeof frameCount, 1, f);
    fwrite(&keyStates, sizeof keyStates, 1, f);
    fclose(f);
    return JNI_TRUE;
}

EMU(jboolean, loadState)(JNIEnv *env, jobject thiz, jstring jpath) {
    char magic[8];
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) {
        return JNI_FALSE;
    }
    int ok = fread(magic, 1, 8, f) == 8 && memcmp(magic, "EMUSTATE", 8) == 0
            && fread(&frameCount, sizeof frameCount, 1, f) == 1 && fread(&keyStates, sizeof keyStates, 1, f) == 1;
    fclose(f);
    return ok;
}
