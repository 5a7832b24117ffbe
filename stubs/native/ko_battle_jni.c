/*
 * Stand-in for libko_battle_jni.so, the battle lobby client behind cn.elreza.battle.sdk.jni
 * (SWIG module ko_battle_jni, the natives of ko_battle_jniJNI). The structs live in this
 * process' memory, so field gets and sets round-trip. Instead of a lobby server, the lobby
 * answers here, through the callbacks of the Impko_lobby_t object that
 * com.calvilio.engine.sdk.CalviLioEngine holds in its field mLobby:
 *   game_login  -> ko_lobby_login (rtn 200 for the user given to auth_set with a token, else 500)
 *   room_in     -> ko_lobby_room_owner, ko_lobby_room_in, ko_lobby_room_change, ko_lobby_room_delay;
 *                  room 0 matches a new room; the room holds a matched peer (user id + 1, owner,
 *                  seat 1, ready) and the user (seat 2, not ready); entering leaves the old room
 *   room_out    -> leaves the room (no callback: the user is no longer in it)
 *   ready       -> ko_lobby_room_change, then ko_lobby_game_start with a new round id once every
 *                  player but the owner is ready
 *   over        -> ko_lobby_game_over with the result given, then ko_lobby_room_change (not ready)
 *   send        -> ko_lobby_recv: the peer sends the body back
 *   news_onoff_room / news_onoff_userlist -> ko_lobby_news_room / ko_lobby_news_user
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux ko_battle_jni.c
 *        -o libko_battle_jni.so
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define KO_BOOL_TRUE 1
#define KO_BOOL_FALSE 0
#define KO_OK 0
#define KO_ERROR -1
#define KO_AGAIN -2
#define KO_SYSTEM_ERROR -3
#define KO_DONE -4
#define KO_NO_CUR_USER -5
#define KO_LOBBY_KOMSG 1
#define KO_LOBBY_FRAME 2
#define KO_RTN_CONN_FAIL 1204
#define KO_RTN_CONMSG_FAIL 202

#define KO_RTN_LOGIN_OK 200
#define KO_RTN_LOGIN_FAIL 500
#define ROOM_USERS 2
#define PING_MSEC 20

typedef struct ko_str_s { size_t size; char *data; } ko_str_t;
typedef struct ko_buf_s { size_t size; unsigned char *BYTE; size_t cap; } ko_buf_t;
typedef struct ko_lobby_score_s { int a, b, c; } ko_lobby_score_t;
/* score comes first, so a score address is also read right as a login_rsp's score */
typedef struct ko_lobby_login_rsp_s { ko_lobby_score_t score; int rtn; } ko_lobby_login_rsp_t;
typedef struct ko_lobby_room_s { short roomid; int ownerid; int *users; short usernum; short status; } ko_lobby_room_t;
typedef struct ko_lobby_user_s { int userid; ko_str_t username; short status; } ko_lobby_user_t;
typedef struct ko_lobby_room_users_s { int num; int cmd; int *userid; int roomid; } ko_lobby_room_users_t;
typedef struct ko_lobby_user_state_s { int role_id; int user_id; int state; } ko_lobby_user_state_s;
typedef struct ko_lobby_itf_delay_item_s { int user_id; int msec; } ko_lobby_itf_delay_item_s;
typedef struct ko_lobby_auth_s {
    ko_str_t deviceid, packagename, signature;
    short version_sdk, version_game;
    int game_id, develop_id;
} ko_lobby_auth_t;
typedef struct ko_lobby_s {
    jlong ko_lobby_login, ko_lobby_news_user, ko_lobby_news_room, ko_lobby_room_change, ko_lobby_room_owner,
        ko_lobby_game_start, ko_lobby_game_over, ko_lobby_room_in, ko_lobby_room_delay, ko_lobby_recv, ko_lobby_err;
} ko_lobby_t;

/* the lobby: one user, at most one room */
static struct {
    ko_lobby_t *lobby;
    jobject listener;
    ko_lobby_auth_t auth;
    int userid, entered, logged_in;
    char news_room, news_user;
    int next_room;
    long long rounds;
    ko_lobby_room_t room;
    int users[ROOM_USERS], roles[ROOM_USERS], states[ROOM_USERS];
    ko_lobby_login_rsp_t rsp;
    ko_lobby_score_t score;
    ko_lobby_user_t user;
    ko_buf_t buf;
} L;

#define J(name) JNICALL Java_cn_elreza_battle_sdk_jni_ko_1battle_1jniJNI_##name
#define PTR(type, p) ((type *) (intptr_t) (p))

/* plain field, pointer field (as address), embedded struct (address out, copy in) */
#define FIELD(jname, type, field, jtype) \
    JNIEXPORT jtype J(jname##_1get)(JNIEnv *env, jclass cls, jlong p) { return (jtype) PTR(type, p)->field; } \
    JNIEXPORT void J(jname##_1set)(JNIEnv *env, jclass cls, jlong p, jtype v) { PTR(type, p)->field = v; }
#define PFIELD(jname, type, field, ftype) \
    JNIEXPORT jlong J(jname##_1get)(JNIEnv *env, jclass cls, jlong p) { return (jlong) (intptr_t) PTR(type, p)->field; } \
    JNIEXPORT void J(jname##_1set)(JNIEnv *env, jclass cls, jlong p, jlong v) { PTR(type, p)->field = (ftype) (intptr_t) v; }
#define SFIELD(jname, type, field, ftype) \
    JNIEXPORT jlong J(jname##_1get)(JNIEnv *env, jclass cls, jlong p) { return (jlong) (intptr_t) &PTR(type, p)->field; } \
    JNIEXPORT void J(jname##_1set)(JNIEnv *env, jclass cls, jlong p, jlong v) { if (v) PTR(type, p)->field = *PTR(ftype, v); }
#define STRUCT(jname, type) \
    JNIEXPORT jlong J(new_1##jname)(JNIEnv *env, jclass cls) { return (jlong) (intptr_t) calloc(1, sizeof(type)); } \
    JNIEXPORT void J(delete_1##jname)(JNIEnv *env, jclass cls, jlong p) { free(PTR(type, p)); }
#define CONST(jname, value) \
    JNIEXPORT jint J(jname##_1get)(JNIEnv *env, jclass cls) { return value; }

FIELD(ko_1lobby_1t_1ko_1lobby_1login, ko_lobby_t, ko_lobby_login, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1news_1user, ko_lobby_t, ko_lobby_news_user, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1news_1room, ko_lobby_t, ko_lobby_news_room, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1room_1change, ko_lobby_t, ko_lobby_room_change, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1room_1owner, ko_lobby_t, ko_lobby_room_owner, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1game_1start, ko_lobby_t, ko_lobby_game_start, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1game_1over, ko_lobby_t, ko_lobby_game_over, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1room_1in, ko_lobby_t, ko_lobby_room_in, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1room_1delay, ko_lobby_t, ko_lobby_room_delay, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1recv, ko_lobby_t, ko_lobby_recv, jlong)
FIELD(ko_1lobby_1t_1ko_1lobby_1err, ko_lobby_t, ko_lobby_err, jlong)
STRUCT(ko_1lobby_1t, ko_lobby_t)

FIELD(ko_1lobby_1room_1t_1roomid, ko_lobby_room_t, roomid, jshort)
FIELD(ko_1lobby_1room_1t_1ownerid, ko_lobby_room_t, ownerid, jint)
PFIELD(ko_1lobby_1room_1t_1users, ko_lobby_room_t, users, int *)
FIELD(ko_1lobby_1room_1t_1usernum, ko_lobby_room_t, usernum, jshort)
FIELD(ko_1lobby_1room_1t_1status, ko_lobby_room_t, status, jshort)
STRUCT(ko_1lobby_1room_1t, ko_lobby_room_t)

FIELD(ko_1lobby_1user_1t_1userid, ko_lobby_user_t, userid, jint)
SFIELD(ko_1lobby_1user_1t_1username, ko_lobby_user_t, username, ko_str_t)
FIELD(ko_1lobby_1user_1t_1status, ko_lobby_user_t, status, jshort)
STRUCT(ko_1lobby_1user_1t, ko_lobby_user_t)

FIELD(ko_1lobby_1score_1t_1a, ko_lobby_score_t, a, jint)
FIELD(ko_1lobby_1score_1t_1b, ko_lobby_score_t, b, jint)
FIELD(ko_1lobby_1score_1t_1c, ko_lobby_score_t, c, jint)
STRUCT(ko_1lobby_1score_1t, ko_lobby_score_t)

FIELD(ko_1lobby_1room_1users_1t_1num, ko_lobby_room_users_t, num, jint)
FIELD(ko_1lobby_1room_1users_1t_1cmd, ko_lobby_room_users_t, cmd, jint)
PFIELD(ko_1lobby_1room_1users_1t_1userid, ko_lobby_room_users_t, userid, int *)
FIELD(ko_1lobby_1room_1users_1t_1roomid, ko_lobby_room_users_t, roomid, jint)
STRUCT(ko_1lobby_1room_1users_1t, ko_lobby_room_users_t)

FIELD(ko_1lobby_1login_1rsp_1t_1rtn, ko_lobby_login_rsp_t, rtn, jint)
SFIELD(ko_1lobby_1login_1rsp_1t_1score, ko_lobby_login_rsp_t, score, ko_lobby_score_t)
STRUCT(ko_1lobby_1login_1rsp_1t, ko_lobby_login_rsp_t)

FIELD(ko_1str_1t_1size, ko_str_t, size, jlong)
STRUCT(ko_1str_1t, ko_str_t)

JNIEXPORT jstring J(ko_1str_1t_1data_1get)(JNIEnv *env, jclass cls, jlong p)
{
    const char *data = PTR(ko_str_t, p)->data;
    return data ? (*env)->NewStringUTF(env, data) : NULL;
}

JNIEXPORT void J(ko_1str_1t_1data_1set)(JNIEnv *env, jclass cls, jlong p, jstring v)
{
    ko_str_t *s = PTR(ko_str_t, p);
    free(s->data);
    s->data = NULL;
    if (v) {
        const char *chars = (*env)->GetStringUTFChars(env, v, NULL);
        s->data = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, v, chars);
    }
}

FIELD(ko_1buf_1t_1size, ko_buf_t, size, jlong)
STRUCT(ko_1buf_1t, ko_buf_t)

JNIEXPORT jbyteArray J(ko_1buf_1t_1BYTE_1get)(JNIEnv *env, jclass cls, jlong p)
{
    ko_buf_t *b = PTR(ko_buf_t, p);
    jsize n = (jsize) (b->size < b->cap ? b->size : b->cap);
    jbyteArray out;
    if (!b->BYTE)
        return NULL;
    out = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, out, 0, n, (const jbyte *) b->BYTE);
    return out;
}

JNIEXPORT void J(ko_1buf_1t_1BYTE_1set)(JNIEnv *env, jclass cls, jlong p, jbyteArray v)
{
    ko_buf_t *b = PTR(ko_buf_t, p);
    free(b->BYTE);
    b->BYTE = NULL;
    b->cap = 0;
    if (v) {
        b->cap = (size_t) (*env)->GetArrayLength(env, v);
        b->BYTE = malloc(b->cap + 1);
        (*env)->GetByteArrayRegion(env, v, 0, (jsize) b->cap, (jbyte *) b->BYTE);
    }
}

FIELD(ko_1lobby_1user_1state_1s_1role_1id, ko_lobby_user_state_s, role_id, jint)
FIELD(ko_1lobby_1user_1state_1s_1user_1id, ko_lobby_user_state_s, user_id, jint)
FIELD(ko_1lobby_1user_1state_1s_1state, ko_lobby_user_state_s, state, jint)
STRUCT(ko_1lobby_1user_1state_1s, ko_lobby_user_state_s)

FIELD(ko_1lobby_1itf_1delay_1item_1s_1user_1id, ko_lobby_itf_delay_item_s, user_id, jint)
FIELD(ko_1lobby_1itf_1delay_1item_1s_1msec, ko_lobby_itf_delay_item_s, msec, jint)
STRUCT(ko_1lobby_1itf_1delay_1item_1s, ko_lobby_itf_delay_item_s)

SFIELD(ko_1lobby_1auth_1t_1deviceid, ko_lobby_auth_t, deviceid, ko_str_t)
SFIELD(ko_1lobby_1auth_1t_1packagename, ko_lobby_auth_t, packagename, ko_str_t)
SFIELD(ko_1lobby_1auth_1t_1signature, ko_lobby_auth_t, signature, ko_str_t)
FIELD(ko_1lobby_1auth_1t_1version_1sdk, ko_lobby_auth_t, version_sdk, jshort)
FIELD(ko_1lobby_1auth_1t_1version_1game, ko_lobby_auth_t, version_game, jshort)
FIELD(ko_1lobby_1auth_1t_1game_1id, ko_lobby_auth_t, game_id, jint)
FIELD(ko_1lobby_1auth_1t_1develop_1id, ko_lobby_auth_t, develop_id, jint)
STRUCT(ko_1lobby_1auth_1t, ko_lobby_auth_t)

CONST(KO_1BOOL_1TRUE, KO_BOOL_TRUE)
CONST(KO_1BOOL_1FALSE, KO_BOOL_FALSE)
CONST(KO_1OK, KO_OK)
CONST(KO_1DONE, KO_DONE)
CONST(KO_1ERROR, KO_ERROR)
CONST(KO_1SYSTEM_1ERROR, KO_SYSTEM_ERROR)
CONST(KO_1AGAIN, KO_AGAIN)
CONST(KO_1NO_1CUR_1USER, KO_NO_CUR_USER)
CONST(KO_1LOBBY_1KOMSG, KO_LOBBY_KOMSG)
CONST(KO_1LOBBY_1FRAME, KO_LOBBY_FRAME)
CONST(KO_1RTN_1CONN_1FAIL, KO_RTN_CONN_FAIL)
CONST(KO_1RTN_1CONMSG_1FAIL, KO_RTN_CONMSG_FAIL)

/* calls a void method of the Java lobby object */
static void callback(JNIEnv *env, const char *name, const char *sig, ...)
{
    jclass cls;
    jmethodID method;
    va_list args;
    if (!L.listener || (*env)->ExceptionCheck(env))
        return;
    cls = (*env)->GetObjectClass(env, L.listener);
    method = (*env)->GetMethodID(env, cls, name, sig);
    (*env)->DeleteLocalRef(env, cls);
    if (!method)
        return;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, L.listener, method, args);
    va_end(args);
}

static int in_room(void)
{
    return L.room.roomid != 0;
}

static void notify_room_change(JNIEnv *env)
{
    jclass cls = (*env)->FindClass(env, "com/calvilio/engine/sdk/bean/CalviLioRoomUserState");
    jmethodID init;
    jobjectArray states;
    int i;
    if (!cls)
        return;
    init = (*env)->GetMethodID(env, cls, "<init>", "(III)V");
    states = (*env)->NewObjectArray(env, L.room.usernum, cls, NULL);
    for (i = 0; i < L.room.usernum; i++) {
        jobject state = (*env)->NewObject(env, cls, init, L.users[i], L.roles[i], L.states[i]);
        (*env)->SetObjectArrayElement(env, states, i, state);
        (*env)->DeleteLocalRef(env, state);
    }
    callback(env, "ko_lobby_room_change", "([Lcom/calvilio/engine/sdk/bean/CalviLioRoomUserState;)V", states);
    (*env)->DeleteLocalRef(env, states);
    (*env)->DeleteLocalRef(env, cls);
}

static void notify_room_delay(JNIEnv *env)
{
    jclass cls = (*env)->FindClass(env, "com/calvilio/engine/sdk/bean/CalviLioRoomDelay");
    jmethodID init;
    jfieldID user_id, room_id, ping;
    jobjectArray delays;
    int i;
    if (!cls)
        return;
    init = (*env)->GetMethodID(env, cls, "<init>", "()V");
    user_id = (*env)->GetFieldID(env, cls, "user_id", "I");
    room_id = (*env)->GetFieldID(env, cls, "room_id", "I");
    ping = (*env)->GetFieldID(env, cls, "ping", "I");
    delays = (*env)->NewObjectArray(env, L.room.usernum, cls, NULL);
    for (i = 0; i < L.room.usernum; i++) {
        jobject delay = (*env)->NewObject(env, cls, init);
        (*env)->SetIntField(env, delay, user_id, L.users[i]);
        (*env)->SetIntField(env, delay, room_id, L.room.roomid);
        (*env)->SetIntField(env, delay, ping, PING_MSEC);
        (*env)->SetObjectArrayElement(env, delays, i, delay);
        (*env)->DeleteLocalRef(env, delay);
    }
    callback(env, "ko_lobby_room_delay", "([Lcom/calvilio/engine/sdk/bean/CalviLioRoomDelay;)V", delays);
    (*env)->DeleteLocalRef(env, delays);
    (*env)->DeleteLocalRef(env, cls);
}

static void notify_news_room(JNIEnv *env)
{
    if (L.news_room)
        callback(env, "ko_lobby_news_room", "(J)V", (jlong) (intptr_t) &L.room);
}

static void leave_room(void)
{
    memset(&L.room, 0, sizeof(L.room));
    L.room.users = L.users;
}

/* the user's seat in the room */
static int self_index(void)
{
    return ROOM_USERS - 1;
}

JNIEXPORT jint J(ko_1lobby_1init)(JNIEnv *env, jclass cls, jlong lobby)
{
    jclass engine = (*env)->FindClass(env, "com/calvilio/engine/sdk/CalviLioEngine");
    jmethodID get_instance;
    jfieldID field;
    jobject instance, listener;
    if (!engine)
        return KO_ERROR;
    get_instance = (*env)->GetStaticMethodID(env, engine, "getInstance", "()Lcom/calvilio/engine/sdk/CalviLioEngine;");
    field = (*env)->GetFieldID(env, engine, "mLobby", "Lcn/elreza/battle/sdk/internal/Impko_lobby_t;");
    if (!get_instance || !field)
        return KO_ERROR;
    instance = (*env)->CallStaticObjectMethod(env, engine, get_instance);
    listener = instance ? (*env)->GetObjectField(env, instance, field) : NULL;
    if (!listener)
        return KO_ERROR;
    memset(&L, 0, sizeof(L));
    L.lobby = PTR(ko_lobby_t, lobby);
    L.listener = (*env)->NewGlobalRef(env, listener);
    L.next_room = 101;
    L.room.users = L.users;
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1uninit)(JNIEnv *env, jclass cls)
{
    if (L.listener)
        (*env)->DeleteGlobalRef(env, L.listener);
    free(L.buf.BYTE);
    memset(&L, 0, sizeof(L));
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1auth_1set)(JNIEnv *env, jclass cls, jlong auth, jint userid)
{
    if (!auth)
        return KO_ERROR;
    L.auth = *PTR(ko_lobby_auth_t, auth);
    L.userid = userid;
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1entry)(JNIEnv *env, jclass cls)
{
    if (!L.listener)
        return KO_ERROR;
    L.entered = 1;
    return KO_OK;
}

/* userid: the user's token */
JNIEXPORT jint J(ko_1lobby_1game_1login)(JNIEnv *env, jclass cls, jlong userid)
{
    ko_str_t *token = PTR(ko_str_t, userid);
    if (!L.entered)
        return KO_ERROR;
    L.logged_in = L.userid > 0 && token && token->data && token->data[0];
    memset(&L.rsp, 0, sizeof(L.rsp));
    L.rsp.rtn = L.logged_in ? KO_RTN_LOGIN_OK : KO_RTN_LOGIN_FAIL;
    L.user.userid = L.userid;
    L.user.status = (short) L.logged_in;
    callback(env, "ko_lobby_login", "(J)V", (jlong) (intptr_t) &L.rsp);
    if (L.logged_in && L.news_user)
        callback(env, "ko_lobby_news_user", "(J)V", (jlong) (intptr_t) &L.user);
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1game_1logout)(JNIEnv *env, jclass cls)
{
    leave_room();
    L.logged_in = 0;
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1leave)(JNIEnv *env, jclass cls)
{
    leave_room();
    L.logged_in = 0;
    L.entered = 0;
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1news_1onoff_1room)(JNIEnv *env, jclass cls, jchar onoff)
{
    L.news_room = (char) onoff;
    if (in_room())
        notify_news_room(env);
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1news_1onoff_1userlist)(JNIEnv *env, jclass cls, jchar onoff)
{
    L.news_user = (char) onoff;
    if (L.news_user && L.logged_in)
        callback(env, "ko_lobby_news_user", "(J)V", (jlong) (intptr_t) &L.user);
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1room_1in)(JNIEnv *env, jclass cls, jint roomid)
{
    int i;
    if (!L.logged_in)
        return KO_NO_CUR_USER;
    leave_room();
    L.room.roomid = (short) (roomid != 0 ? roomid : L.next_room++);
    L.room.usernum = ROOM_USERS;
    L.room.status = 0;
    /* seat 1: the matched peer, owner and ready; seat 2: the user */
    L.users[0] = L.userid + 1;
    L.users[self_index()] = L.userid;
    for (i = 0; i < ROOM_USERS; i++) {
        L.roles[i] = i + 1;
        L.states[i] = i == self_index() ? 0 : 1;
    }
    L.room.ownerid = L.users[0];
    callback(env, "ko_lobby_room_owner", "(I)V", L.room.ownerid);
    callback(env, "ko_lobby_room_in", "(I)V", (jint) L.room.roomid);
    notify_room_change(env);
    notify_room_delay(env);
    notify_news_room(env);
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1room_1out)(JNIEnv *env, jclass cls, jint roomid)
{
    if (!in_room())
        return KO_ERROR;
    leave_room();
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1ready)(JNIEnv *env, jclass cls)
{
    int i, all = 1;
    if (!in_room())
        return KO_NO_CUR_USER;
    L.states[self_index()] = 1;
    notify_room_change(env);
    for (i = 0; i < L.room.usernum; i++) {
        if (L.users[i] != L.room.ownerid && L.states[i] != 1)
            all = 0;
    }
    if (all) {
        L.room.status = 1;
        callback(env, "ko_lobby_game_start", "(J)V", (jlong) ++L.rounds);
    }
    return KO_OK;
}

/* score: the room the round was played in */
JNIEXPORT jint J(ko_1lobby_1over)(JNIEnv *env, jclass cls, jshort score, jlong result)
{
    if (!in_room())
        return KO_NO_CUR_USER;
    memset(&L.score, 0, sizeof(L.score));
    if (result)
        L.score = *PTR(ko_lobby_score_t, result);
    L.room.status = 0;
    L.states[self_index()] = 0;
    callback(env, "ko_lobby_game_over", "(J)V", (jlong) (intptr_t) &L.score);
    notify_room_change(env);
    return KO_OK;
}

JNIEXPORT jint J(ko_1lobby_1send)(JNIEnv *env, jclass cls, jlong headandhead, jlong body)
{
    ko_lobby_room_users_t *head = PTR(ko_lobby_room_users_t, headandhead);
    ko_buf_t *b = PTR(ko_buf_t, body);
    size_t n;
    if (!in_room() || !head || !b)
        return KO_NO_CUR_USER;
    n = b->size < b->cap ? b->size : b->cap;
    free(L.buf.BYTE);
    L.buf.BYTE = malloc(n + 1);
    if (n)
        memcpy(L.buf.BYTE, b->BYTE, n);
    L.buf.size = L.buf.cap = n;
    callback(env, "ko_lobby_recv", "(IJ)V", head->cmd, (jlong) (intptr_t) &L.buf);
    return KO_OK;
}
