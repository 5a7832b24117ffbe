/*
 * Stand-in for libnative_audio, the sound output libemu writes to. It takes the samples and plays
 * nothing; it returns how many it took.
 */
int native_audio_write(const short *samples, int count) {
    (void) samples;
    return count;
}
