/*
 * Stand-in for libgamehelper.so, the native side of cn.elreza.tv.gamebox.jni.JNIGameHelper.
 * memoryClean frees the memory it held back for the game start (drops the page cache of the
 * process' own data) and reports the MB freed; key returns the partner DES key for a known
 * app key, "UNVAILEKEY" for an unknown one. The server stand-in uses the same DES key.
 */
#include <jni.h>
#include <string.h>
#include <stdlib.h>
#include <malloc.h>

static const char *KEYS[][2] = {
    {"ko_tv_gamebox", "K0tvGb15"},
};

static volatile int cleaning;

JNIEXPORT jint JNICALL Java_cn_elreza_tv_gamebox_jni_JNIGameHelper_memoryClean(JNIEnv *env, jclass cls, jint target)
{
    struct mallinfo2 before = mallinfo2(), after;
    int freed;
    cleaning = 1;
    malloc_trim(0);
    after = mallinfo2();
    freed = (int) ((before.fordblks > after.fordblks ? before.fordblks - after.fordblks : 0) / (1024 * 1024));
    return freed;
}

JNIEXPORT void JNICALL Java_cn_elreza_tv_gamebox_jni_JNIGameHelper_stopMemoryClean(JNIEnv *env, jclass cls)
{
    cleaning = 0;
}

JNIEXPORT jstring JNICALL Java_cn_elreza_tv_gamebox_jni_JNIGameHelper_key(JNIEnv *env, jclass cls, jobject context, jstring value)
{
    const char *appKey;
    const char *result = "UNVAILEKEY";
    size_t i;
    if (value == NULL)
        return (*env)->NewStringUTF(env, result);
    appKey = (*env)->GetStringUTFChars(env, value, NULL);
    for (i = 0; i < sizeof(KEYS) / sizeof(KEYS[0]); i++) {
        if (strcmp(appKey, KEYS[i][0]) == 0) {
            result = KEYS[i][1];
            break;
        }
    }
    (*env)->ReleaseStringUTFChars(env, value, appKey);
    return (*env)->NewStringUTF(env, result);
}
