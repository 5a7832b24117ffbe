/*
 * Stand-in for libdeg.so, the native download engine of
 * cn.elreza.ko.gm.download.core.DownloadEngine. Each task downloads its URL over plain HTTP
 * (GET, Range to resume, up to 5 redirects) into SavePath/FileName on a thread of its own. Host
 * names are resolved through java.net.InetAddress, so the JVM's hosts setting applies. The
 * engine polls: gettaskinfo/gettaskrunningstatus fill DownloadEngine.mQueryTaskResult, and
 * getAllTasks reports every task through DownloadEngine.jniRefeshTask.
 * A task's id is the key given to createtask (the game id), else the next free number.
 * Task status: 0 waiting, 1 running, 2 paused, 3 done, 4 failed (errorCode: HTTP status, or -1
 * when the host cannot be reached, -2 when the file cannot be written).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>
#include <unistd.h>
#include <netdb.h>
#include <arpa/inet.h>
#include <sys/socket.h>
#include <sys/stat.h>

#define MAX_TASKS 256

typedef struct {
    int id;
    char *url, *name, *path, *cookie, *user;
    long long maxSpace;
    int flag;
    volatile int status;
    volatile int errorCode;
    volatile long long downloaded;
    volatile long long total;
    volatile int speed;
    volatile int stop;
    volatile int fd;
    int running;
    pthread_t thread;
} Task;

static JavaVM *jvm;
static Task *tasks[MAX_TASKS];
static int nextId = 1;
static int maxTask = 2;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static char *dupJString(JNIEnv *env, jstring s)
{
    const char *c;
    char *r;
    if (s == NULL)
        return strdup("");
    c = (*env)->GetStringUTFChars(env, s, NULL);
    r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static Task *findTask(int id)
{
    int i;
    for (i = 0; i < MAX_TASKS; i++)
        if (tasks[i] != NULL && tasks[i]->id == id)
            return tasks[i];
    return NULL;
}

/* Resolves host to a dotted IPv4 address through InetAddress.getByName. */
static int resolve(const char *host, char *ip, size_t len)
{
    JNIEnv *env;
    jclass cls;
    jmethodID get, addr;
    jobject ia;
    jstring s;
    const char *c;
    int ok = 0, attached = 0;
    if ((*jvm)->GetEnv(jvm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
        if ((*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL) != JNI_OK)
            return 0;
        attached = 1;
    }
    cls = (*env)->FindClass(env, "java/net/InetAddress");
    get = (*env)->GetStaticMethodID(env, cls, "getByName", "(Ljava/lang/String;)Ljava/net/InetAddress;");
    addr = (*env)->GetMethodID(env, cls, "getHostAddress", "()Ljava/lang/String;");
    ia = (*env)->CallStaticObjectMethod(env, cls, get, (*env)->NewStringUTF(env, host));
    if (!(*env)->ExceptionCheck(env) && ia != NULL) {
        s = (jstring) (*env)->CallObjectMethod(env, ia, addr);
        if (!(*env)->ExceptionCheck(env) && s != NULL) {
            c = (*env)->GetStringUTFChars(env, s, NULL);
            snprintf(ip, len, "%s", c);
            (*env)->ReleaseStringUTFChars(env, s, c);
            ok = 1;
        }
    }
    (*env)->ExceptionClear(env);
    if (attached)
        (*jvm)->DetachCurrentThread(jvm);
    return ok;
}

/* Opens a connection for an http:// URL and sends the GET. Returns the socket or -1. */
static int request(Task *t, const char *url, long long from)
{
    char host[256], ip[64], req[4096];
    const char *p, *slash, *colon;
    int port = 80, fd;
    size_t hl;
    struct sockaddr_in sa;
    if (strncasecmp(url, "http://", 7) != 0)
        return -1;
    p = url + 7;
    slash = strchr(p, '/');
    hl = slash != NULL ? (size_t) (slash - p) : strlen(p);
    if (hl >= sizeof(host))
        return -1;
    memcpy(host, p, hl);
    host[hl] = 0;
    colon = strchr(host, ':');
    if (colon != NULL) {
        port = atoi(colon + 1);
        host[colon - host] = 0;
    }
    if (!resolve(host, ip, sizeof(ip)))
        return -1;
    memset(&sa, 0, sizeof(sa));
    sa.sin_family = AF_INET;
    sa.sin_port = htons((unsigned short) port);
    if (inet_pton(AF_INET, ip, &sa.sin_addr) != 1)
        return -1;
    fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0)
        return -1;
    if (connect(fd, (struct sockaddr *) &sa, sizeof(sa)) != 0) {
        close(fd);
        return -1;
    }
    snprintf(req, sizeof(req),
             "GET %s HTTP/1.0\r\nHost: %s\r\nUser-Agent: deg/1.0\r\n%s%s%sRange: bytes=%lld-\r\nConnection: close\r\n\r\n",
             slash != NULL ? slash : "/", host,
             t->cookie[0] ? "Cookie: " : "", t->cookie, t->cookie[0] ? "\r\n" : "", from);
    if (send(fd, req, strlen(req), 0) < 0) {
        close(fd);
        return -1;
    }
    return fd;
}

/* Reads the reply header; returns the HTTP status, fills length, range total and location. */
static int readHeader(int fd, long long *length, long long *rangeTotal, char *location, size_t locLen)
{
    char line[2048];
    size_t n = 0;
    int status = -1;
    char c;
    *length = -1;
    *rangeTotal = -1;
    location[0] = 0;
    while (recv(fd, &c, 1, 0) == 1) {
        if (c == '\n') {
            while (n > 0 && line[n - 1] == '\r')
                n--;
            line[n] = 0;
            if (n == 0)
                return status;
            if (status < 0)
                sscanf(line, "HTTP/%*s %d", &status);
            else if (strncasecmp(line, "Content-Length:", 15) == 0)
                *length = atoll(line + 15);
            else if (strncasecmp(line, "Content-Range:", 14) == 0 && strchr(line, '/') != NULL)
                *rangeTotal = atoll(strchr(line, '/') + 1);
            else if (strncasecmp(line, "Location:", 9) == 0) {
                const char *v = line + 9;
                while (*v == ' ')
                    v++;
                snprintf(location, locLen, "%s", v);
            }
            n = 0;
        } else if (n < sizeof(line) - 1) {
            line[n++] = c;
        }
    }
    return -1;
}

static void *downloadThread(void *arg)
{
    Task *t = (Task *) arg;
    char url[2048], location[2048], file[4096], buf[16384];
    long long from, length, rangeTotal, lastBytes;
    int fd = -1, status = -1, redirects = 0;
    ssize_t r;
    FILE *out;
    struct stat st;
    time_t lastTick;

    snprintf(file, sizeof(file), "%s/%s", t->path, t->name);
    /* the save path with every missing parent */
    for (r = 1; file[r] != 0; r++)
        if (file[r] == '/') {
            file[r] = 0;
            mkdir(file, 0755);
            file[r] = '/';
        }
    from = stat(file, &st) == 0 ? (long long) st.st_size : 0;
    snprintf(url, sizeof(url), "%s", t->url);
    while (!t->stop) {
        fd = request(t, url, from);
        if (fd < 0)
            break;
        t->fd = fd;
        status = readHeader(fd, &length, &rangeTotal, location, sizeof(location));
        if ((status == 301 || status == 302 || status == 303 || status == 307) && location[0] && redirects++ < 5) {
            close(fd);
            fd = -1;
            snprintf(url, sizeof(url), "%s", location);
            continue;
        }
        break;
    }
    if (fd < 0 || t->stop) {
        t->fd = -1;
        if (fd >= 0)
            close(fd);
        t->errorCode = -1;
        t->status = t->stop ? 2 : 4;
        return NULL;
    }
    if (status == 416 && t->total > 0 && from >= t->total) {
        /* the file is already complete */
        t->fd = -1;
        close(fd);
        t->downloaded = from;
        t->status = 3;
        return NULL;
    }
    if (status != 200 && status != 206) {
        t->fd = -1;
        close(fd);
        t->errorCode = status;
        t->status = 4;
        return NULL;
    }
    if (status == 200)
        from = 0;
    if (rangeTotal > 0)
        t->total = rangeTotal;
    else if (length >= 0)
        t->total = from + length;
    else if (t->maxSpace > 0)
        t->total = t->maxSpace;
    out = fopen(file, status == 206 ? "ab" : "wb");
    if (out == NULL) {
        t->fd = -1;
        close(fd);
        t->errorCode = -2;
        t->status = 4;
        return NULL;
    }
    t->downloaded = from;
    lastTick = time(NULL);
    lastBytes = from;
    while (!t->stop && (r = recv(fd, buf, sizeof(buf), 0)) > 0) {
        if (fwrite(buf, 1, (size_t) r, out) != (size_t) r) {
            t->errorCode = -2;
            break;
        }
        t->downloaded += r;
        if (time(NULL) != lastTick) {
            t->speed = (int) ((t->downloaded - lastBytes) / (time(NULL) - lastTick));
            lastTick = time(NULL);
            lastBytes = t->downloaded;
        }
    }
    fclose(out);
    t->fd = -1;
    close(fd);
    t->speed = 0;
    if (t->stop)
        t->status = 2;
    else if (t->errorCode == 0 && (t->total <= 0 || t->downloaded >= t->total)) {
        t->total = t->downloaded;
        t->status = 3;
    } else {
        if (t->errorCode == 0)
            t->errorCode = -1;
        t->status = 4;
    }
    return NULL;
}

static void stopTask(Task *t)
{
    if (t->running) {
        t->stop = 1;
        if (t->fd >= 0)
            shutdown(t->fd, SHUT_RDWR);
        pthread_join(t->thread, NULL);
        t->running = 0;
    }
}

static int startTask(Task *t)
{
    stopTask(t);
    t->stop = 0;
    t->fd = -1;
    t->errorCode = 0;
    t->status = 1;
    if (pthread_create(&t->thread, NULL, downloadThread, t) != 0) {
        t->status = 4;
        return -1;
    }
    t->running = 1;
    return 0;
}

/* Starts waiting tasks while fewer than maxTask run. Called with the lock held. */
static void startWaiting(void)
{
    int i, running = 0;
    for (i = 0; i < MAX_TASKS; i++)
        if (tasks[i] != NULL && tasks[i]->status == 1)
            running++;
    for (i = 0; i < MAX_TASKS && running < maxTask; i++)
        if (tasks[i] != NULL && tasks[i]->status == 0 && startTask(tasks[i]) == 0)
            running++;
}

static void freeTask(Task *t)
{
    free(t->url);
    free(t->name);
    free(t->path);
    free(t->cookie);
    free(t->user);
    free(t);
}

/* Copies a task's state into DownloadEngine.mQueryTaskResult. */
static int fillQueryResult(JNIEnv *env, jobject thiz, Task *t)
{
    jclass ecls = (*env)->GetObjectClass(env, thiz);
    jfieldID fid = (*env)->GetFieldID(env, ecls, "mQueryTaskResult", "Lcn/elreza/ko/gm/download/vo/Task;");
    jclass tcls = (*env)->FindClass(env, "cn/elreza/ko/gm/download/vo/Task");
    jobject r;
    if (fid == NULL || tcls == NULL)
        return -1;
    r = (*env)->NewObject(env, tcls, (*env)->GetMethodID(env, tcls, "<init>", "()V"));
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setId", "(I)V"), t->id);
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setKey", "(I)V"), atoi(t->user));
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setFileName", "(Ljava/lang/String;)V"),
                           (*env)->NewStringUTF(env, t->name));
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setSavePath", "(Ljava/lang/String;)V"),
                           (*env)->NewStringUTF(env, t->path));
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setStatus", "(I)V"), t->status);
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setErrorCode", "(I)V"), t->errorCode);
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setDownloadedSize", "(J)V"), (jlong) t->downloaded);
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setFileSize", "(J)V"), (jlong) t->total);
    (*env)->CallVoidMethod(env, r, (*env)->GetMethodID(env, tcls, "setDownloadSpeed", "(I)V"), t->speed);
    (*env)->SetObjectField(env, thiz, fid, r);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_init(JNIEnv *env, jobject thiz, jobject context,
        jobject cb, jstring cfgpath, jstring cookie, jint maxtask)
{
    (*env)->GetJavaVM(env, &jvm);
    if (maxtask > 0)
        maxTask = maxtask;
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_uninit(JNIEnv *env, jobject thiz)
{
    int i;
    pthread_mutex_lock(&lock);
    for (i = 0; i < MAX_TASKS; i++)
        if (tasks[i] != NULL) {
            stopTask(tasks[i]);
            if (tasks[i]->status == 1)
                tasks[i]->status = 2;
        }
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_getMaxTask(JNIEnv *env, jobject thiz)
{
    return maxTask;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_setMaxTask(JNIEnv *env, jobject thiz, jint max)
{
    if (max <= 0)
        return -1;
    maxTask = max;
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_createtask(JNIEnv *env, jobject thiz,
        jstring url, jstring fileName, jstring savePath, jstring cookie, jlong maxSpace, jint flag, jstring user)
{
    Task *t;
    int i, slot = -1, running = 0, result;
    char *u = dupJString(env, url), *n = dupJString(env, fileName), *p = dupJString(env, savePath), *k = dupJString(env, user);
    /* the key (the game id) the task is created with is its id: the app's events and lookups use one id */
    int id = atoi(k);
    free(k);
    pthread_mutex_lock(&lock);
    if (id <= 0)
        id = nextId++;
    for (i = 0; i < MAX_TASKS; i++) {
        if (tasks[i] == NULL) {
            if (slot < 0)
                slot = i;
        } else {
            if (tasks[i]->id == id || (strcmp(tasks[i]->url, u) == 0 && strcmp(tasks[i]->name, n) == 0 && strcmp(tasks[i]->path, p) == 0)) {
                /* the same download already exists */
                pthread_mutex_unlock(&lock);
                free(u);
                free(n);
                free(p);
                return 102409;
            }
            if (tasks[i]->status == 1)
                running++;
        }
    }
    if (slot < 0 || u[0] == 0 || n[0] == 0 || p[0] == 0) {
        pthread_mutex_unlock(&lock);
        free(u);
        free(n);
        free(p);
        return 404;
    }
    t = (Task *) calloc(1, sizeof(Task));
    t->id = id;
    t->url = u;
    t->name = n;
    t->path = p;
    t->cookie = dupJString(env, cookie);
    t->user = dupJString(env, user);
    t->maxSpace = maxSpace;
    t->total = maxSpace;
    t->flag = flag;
    tasks[slot] = t;
    result = running < maxTask ? startTask(t) : 0;
    pthread_mutex_unlock(&lock);
    if (result == 0) {
        jclass cls = (*env)->GetObjectClass(env, thiz);
        jfieldID fid = (*env)->GetFieldID(env, cls, "mLastAddedTaskID", "I");
        if (fid != NULL)
            (*env)->SetIntField(env, thiz, fid, t->id);
    }
    return result;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_destroytask(JNIEnv *env, jobject thiz,
        jint taskId, jboolean deleteFile)
{
    int i;
    char file[4096];
    pthread_mutex_lock(&lock);
    for (i = 0; i < MAX_TASKS; i++) {
        if (tasks[i] != NULL && tasks[i]->id == taskId) {
            stopTask(tasks[i]);
            if (deleteFile) {
                snprintf(file, sizeof(file), "%s/%s", tasks[i]->path, tasks[i]->name);
                unlink(file);
            }
            freeTask(tasks[i]);
            tasks[i] = NULL;
            pthread_mutex_unlock(&lock);
            return 0;
        }
    }
    pthread_mutex_unlock(&lock);
    return -1;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_resumetask(JNIEnv *env, jobject thiz, jint taskId)
{
    int result = -1;
    Task *t;
    pthread_mutex_lock(&lock);
    t = findTask(taskId);
    if (t != NULL) {
        if (t->status == 1 && t->running)
            result = 0;
        else if (t->status != 3)
            result = startTask(t);
    }
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_pausetask(JNIEnv *env, jobject thiz, jint taskId)
{
    int result = -1;
    Task *t;
    pthread_mutex_lock(&lock);
    t = findTask(taskId);
    if (t != NULL && t->status != 3) {
        stopTask(t);
        t->status = 2;
        result = 0;
    }
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_gettaskstate(JNIEnv *env, jobject thiz, jint taskId)
{
    Task *t;
    int state = -1;
    pthread_mutex_lock(&lock);
    t = findTask(taskId);
    if (t != NULL)
        state = t->status;
    pthread_mutex_unlock(&lock);
    return state;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_gettaskinfo(JNIEnv *env, jobject thiz, jint taskId)
{
    Task *t;
    int result = -1;
    pthread_mutex_lock(&lock);
    startWaiting();
    t = findTask(taskId);
    if (t != NULL)
        result = fillQueryResult(env, thiz, t);
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_gettaskrunningstatus(JNIEnv *env, jobject thiz,
        jint taskId)
{
    return Java_cn_elreza_ko_gm_download_core_DownloadEngine_gettaskinfo(env, thiz, taskId);
}

JNIEXPORT jint JNICALL Java_cn_elreza_ko_gm_download_core_DownloadEngine_getAllTasks(JNIEnv *env, jobject thiz)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID refresh = (*env)->GetMethodID(env, cls, "jniRefeshTask",
            "(ILjava/lang/String;ILjava/lang/String;JJLjava/lang/String;Ljava/lang/String;)I");
    Task snapshot[MAX_TASKS];
    int i, count = 0;
    if (refresh == NULL)
        return -1;
    pthread_mutex_lock(&lock);
    for (i = 0; i < MAX_TASKS; i++)
        if (tasks[i] != NULL)
            snapshot[count++] = *tasks[i];
    /* the strings stay valid while the lock is held; jniRefeshTask may call destroytask, so the
       callbacks run after the lock is released with copies of the strings */
    for (i = 0; i < count; i++) {
        snapshot[i].cookie = strdup(snapshot[i].cookie);
        snapshot[i].name = strdup(snapshot[i].name);
        snapshot[i].path = strdup(snapshot[i].path);
        snapshot[i].user = strdup(snapshot[i].user);
    }
    pthread_mutex_unlock(&lock);
    for (i = 0; i < count; i++) {
        (*env)->CallIntMethod(env, thiz, refresh, snapshot[i].id, (*env)->NewStringUTF(env, snapshot[i].cookie),
                              snapshot[i].status, (*env)->NewStringUTF(env, snapshot[i].name),
                              (jlong) snapshot[i].downloaded, (jlong) snapshot[i].total,
                              (*env)->NewStringUTF(env, snapshot[i].path), (*env)->NewStringUTF(env, snapshot[i].user));
        free(snapshot[i].cookie);
        free(snapshot[i].name);
        free(snapshot[i].path);
        free(snapshot[i].user);
    }
    return count;
}
