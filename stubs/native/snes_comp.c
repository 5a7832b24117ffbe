/*
 * Stand-in for libsnes_comp, the SNES engine that libemu runs. It checks that the ROM opens and is
 * not empty and gives the 256x224 screen size; its frames are blank.
 */
#include <stdio.h>

int engine_check_rom(const char *path) {
    FILE *f = fopen(path, "rb");
    if (f == NULL) {
        return 0;
    }
    int ok = fgetc(f) != EOF;
    fclose(f);
    return ok;
}

void engine_video_size(int *width, int *height) {
    *width = 256;
    *height = 224;
}
