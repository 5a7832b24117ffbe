/*
 * Stand-in for libm4a, the MAME core that libm4a-jni runs. It checks a ROM zip and gives the
 * game's screen size; its frames are blank.
 */
#include <stdio.h>

#define VIDEO_W 320
#define VIDEO_H 224

/* Returns 1 when path opens and starts with the zip signature, and gives the screen size. */
int m4a_open_rom(const char *path, int *width, int *height) {
    char sig[2];
    FILE *f = fopen(path, "rb");
    if (f == NULL) {
        return 0;
    }
    int ok = fread(sig, 1, 2, f) == 2 && sig[0] == 'P' && sig[1] == 'K';
    fclose(f);
    *width = VIDEO_W;
    *height = VIDEO_H;
    return ok;
}
