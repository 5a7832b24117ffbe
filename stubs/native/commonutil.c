/*
 * Stand-in for libcommonutil.so, the ROM checks of cn.elreza.ko.gm.GameManager. Each check gets
 * the bare name of a zip ROM set ("kof97" for kof97.zip) and returns 1 when the set belongs to
 * that arcade emulator: isRom4All for MAME4All (MAME 0.37b5 sets), isRom4Fba for FinalBurn Alpha,
 * isRom4Reload for MAME4droid Reloaded (later MAME sets). Anything else returns 0. The names
 * are compared without case.
 */
#include <jni.h>
#include <strings.h>
#include <stddef.h>

static const char *ALL_SETS[] = {
    "1942", "1943", "asteroid", "bublbobl", "centiped", "defender", "digdug", "dkong", "dkongjr",
    "frogger", "galaga", "galaxian", "invaders", "joust", "mspacman", "pacman", "qbert", "robotron",
    "simpsons", "tempest", "tmnt", "xevious", NULL
};

static const char *FBA_SETS[] = {
    "1944", "19xx", "captcomm", "cybots", "ddsom", "ddtod", "dino", "fatfury1", "fatfury2", "fatfury3",
    "garou", "knights", "kod", "kof94", "kof95", "kof96", "kof97", "kof98", "kof99", "kof2000",
    "kof2001", "kof2002", "kof2003", "lastblad", "lastbld2", "msh", "mshvsf", "mslug", "mslug2",
    "mslug3", "mslug4", "mslug5", "mslugx", "mvsc", "punisher", "rbff1", "rbff2", "rbffspec",
    "samsho", "samsho2", "samsho3", "samsho4", "samsho5", "sf2", "sf2ce", "sf2hf", "sfa", "sfa2",
    "sfa3", "ssf2", "ssf2t", "vhunt2", "vsav", "wof", "xmvsf", NULL
};

static const char *RELOAD_SETS[] = {
    "avsp", "batcir", "ddonpach", "dimahoo", "esprade", "gunbird", "mmatrix", "nbajam", "outrun",
    "pgemeni", "sfiii", "sfiii2", "sfiii3", "ssriders", "tmnt2", "xmcota", NULL
};

static jint inSets(JNIEnv *env, jstring name, const char **sets)
{
    const char *n;
    jint found = 0;
    size_t i;
    if (name == NULL)
        return 0;
    n = (*env)->GetStringUTFChars(env, name, NULL);
    for (i = 0; sets[i] != NULL && !found; i++)
        found = strcasecmp(n, sets[i]) == 0;
    (*env)->ReleaseStringUTFChars(env, name, n);
    return found;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_GameManager_isRom4All(JNIEnv *env, jclass cls, jstring name)
{
    return inSets(env, name, ALL_SETS);
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_GameManager_isRom4Fba(JNIEnv *env, jclass cls, jstring name)
{
    return inSets(env, name, FBA_SETS);
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_GameManager_isRom4Reload(JNIEnv *env, jclass cls, jstring name)
{
    return inSets(env, name, RELOAD_SETS);
}
