/*
 * Stand-in for libnes, the NES engine that libemu runs. It checks a ROM (an iNES image or a zip)
 * and gives the 256x240 screen size; its frames are blank.
 */
#include <stdio.h>
#include <string.h>

int engine_check_rom(const char *path) {
    char head[4];
    FILE *f = fopen(path, "rb");
    if (f == NULL) {
        return 0;
    }
    int ok = fread(head, 1, 4, f) == 4 && (memcmp(head, "NES\x1a", 4) == 0 || memcmp(head, "PK", 2) == 0);
    fclose(f);
    return ok;
}

void engine_video_size(int *width, int *height) {
    *width = 256;
    *height = 240;
}
