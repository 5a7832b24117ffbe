/*
 * Keeps one process-wide registry of games, backed by a game database and an Android download
 * service, and finds game files on local storage. init must run before most other calls: it opens
 * the databases, can start and bind the download service, registers storage and engine broadcast
 * receivers, fills the extension-to-type table, and starts a background scan of external storage.
 * A scanned file goes through scanLocalFile, which turns its extension, native name checks or zip
 * contents into a platform type. addLocalGame or addScannedGame then write database rows, and
 * queryGameByCid asks the server for details by the file's content ID. Task and listener calls
 * reach downloadService only while serviceBound is true and the service reference is set. Several
 * methods are synchronized on the single instance because scans, receivers and callers share its
 * fields.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.core.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;

import cn.elreza.ko.gm.config.HttpMessageID;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.database.GameTaskDao;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.listener.StorageStatusListener;
import cn.elreza.ko.gm.download.service.DownloadService;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gm.model.DownloadInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 游戏管理类
 *
 */
public class GameManager {
    /**
     * Set by init and read by searchForLocalGame when it builds server requests, so it stays null
     * until init has run.
     */
    Context context;

    static final Logger logger = cn.elreza.ko.log.Logger.getLogger(GameManager.class);
    /**
     * Created lazily by getInstance and never replaced, so every caller shares the same listener
     * lists, handler and database references.
     */
    private static GameManager instance;
    /**
     * Matched exactly and case-sensitively, against a game's source name in isExcludedPackage and
     * against an installed app's package name in onPackageAdded.
     */
    private static final String[] excludedPackages = {"cn.elreza.tv.gamebox"};
    private StorageReceiver storageReceiver;
    private EngineControlReceiver engineReceiver;
    /**
     * Set by init. cleanTempFiles deletes this whole directory, so it must point only at data this
     * class owns.
     */
    String gameRootPath;
    /**
     * 下载服务
     */
    DownloadService downloadService;
    /**
     * Guards every call into downloadService. release sets it back to false; nothing in this class
     * sets it to true.
     */
    boolean serviceBound = false;
    /**
     * The same connection object has to be passed to both bindService in init and unbindService in
     * release, because Android matches an unbind to the connection used for the bind.
     */
    private DownloadServiceConnection serviceConnection = new DownloadServiceConnection(this, (byte) 0);

    /**
     * Defaults for server requests. setServerConfig and setApiConfig replace them, but only
     * requests built after such a call use the new values. No setter changes apkNameApi.
     */
    private String apiBaseUrl = "http://api.server.example";
    private String apiModule = "tv";
    private String gameCidApi = "game_getgamecid.fcg";
    private String singleGameApi = "game_single_game.fcg";
    private String apkNameApi = "apk_getfromname.fcg";
    /**
     * Maps a lowercase extension without its dot to a platform type. init fills it through
     * putExtensions. Until then it is empty, so scanLocalFile falls back to the native name checks
     * and to inspecting zip contents. If an extension appears in two arrays, the array loaded
     * later wins.
     */
    private Map<String, Integer> extensionTypes = new HashMap<String, Integer>();
    /**
     * 下载队列
     */
    List<DownloadListener2> downloadListeners = new ArrayList<DownloadListener2>();
    /**
     * 存储状态监听队列
     */
    List<StorageStatusListener> storageListeners = new ArrayList<StorageStatusListener>();

    /**
     * 游戏数据库
     */
    GameDatabaseManager gameDatabase;
    /**
     * 游戏扫描handler
     */
    GameScanHandler handler;

    /**
     * 当前选择的游戏
     */
    private GameItem selectedGame;

    /**
     * 任务监听
     */
    ManagerHandler taskListener = new ManagerHandler(this);

    static {
        // The native methods isRom4All, isRom4Fba and isRom4Reload depend on this library. An
        // Exception thrown while loading is logged and class initialization carries on.
        try {
            System.loadLibrary("commonutil");
        } catch (Exception e) {
            logger.debug("loadLibrary(\"commonutil\").error " + e.toString());
        }
    }

    private GameManager() {
        // Only takes the database manager singleton. The database is not opened until init calls
        // its init with a path.
        gameDatabase = GameDatabaseManager.getInstance();
    }

    private static final Object lock = new Object();

    /**
     * Holding the static lock around both the null check and the assignment means two threads that
     * call this for the first time at once still get the same instance.
     */
    public static GameManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new GameManager();
            }
            return instance;
        }
    }

    private boolean requesting;


    /**
     * 添加扩展名到类型的映射关系
     *
     * @param resId resource id
     * @param type  文件类型
     */
    private void putExtensions(Context context, int resId, int type) {
        try {
            String[] extensions = context.getResources().getStringArray(resId);
            if (extensions != null && extensions.length > 0) {
                for (String ext : extensions) {
                    extensionTypes.put(ext.toLowerCase(Locale.getDefault()), type);
                }
            }
        } catch (Resources.NotFoundException e) {
            logger.debug("putExtentions.error " + e.toString());
        }
    }

    /**
     * 扫描本地游戏
     *
     * @param context              application context
     * @param roots                扫描开始的路径
     * @param messageInterceptable 消息回调
     */
    public static void scanLocalGames(Context context, String[] roots, MessageCallback messageInterceptable) {
        // Each call creates a new scanner and gives it the roots and a GameManagerHandler that
        // wraps the supplied callback. The method itself returns right after start is called.
        LocalGameScanner scanEngine = new LocalGameScanner(context, roots, new GameManagerHandler(context, messageInterceptable));
        scanEngine.start();
    }

    /**
     * 添加扫描到的游戏,如已存在则更新其状态和路径
     *
     * @param manager 游戏管理器
     * @param game    扫描到的游戏
     */
    static void addScannedGame(GameManager manager, GameItem game) {
        // The default status is 4. A platform-6 game instead gets its status from its file name,
        // so game.zip gives 2 and game.iso gives 4. An existing row whose status is 1, 5 or 4 is
        // left alone; any other status is overwritten together with the folder and file name. A
        // game that is not yet stored must have a non-null source name for isExcludedPackage.
        int downloadType = 4;
        GameItem tempGame = manager.getGameById(game.getGameId());
        logger.debug("addLocalGame tempGame:" + tempGame);
        if (tempGame != null) {
            if (tempGame.getDownloadType() != 1 && tempGame.getDownloadType() != 5 && tempGame.getDownloadType() != 4) {
                if (game.getPlatform() == 6) {
                    downloadType = getGameTypeForFile(game.getPackageName());
                }
                tempGame.setDownloadType(downloadType);
                tempGame.setSaveDir(game.getSaveDir());
                tempGame.setPackageName(game.getPackageName());
                int gameId = tempGame.getGameId();
                if (manager.gameDatabase != null) {
                    manager.gameDatabase.updateGameStatus(gameId, downloadType);
                }
                if (tempGame != null) {
                    manager.gameDatabase.updateGameFileInfo(tempGame.getGameId(), tempGame.getSaveDir(),
                            tempGame.getPackageName(), tempGame.getSize());
                }
            }
        } else if (!isExcludedPackage(game)) {
            game.setDownloadType(game.getPlatform() == 6 ? getGameTypeForFile(game.getPackageName()) : downloadType);
            logger.debug("addGame(Game pGame):" + game.toString());
            // The id lookup is repeated just before inserting, so a row added in the meantime is
            // not inserted a second time. The add time is the current clock in milliseconds.
            if (game != null && manager.getGameById(game.getGameId()) == null) {
                game.setAddTime(System.currentTimeMillis());
                manager.gameDatabase.insertGame(game);
            }
        }
    }

    /**
     * 通知所有存储状态监听者存储列表已改变
     *
     * @param manager 游戏管理器
     * @param path    存储路径
     */
    static void broadcastStorageListChanged(GameManager manager, String path) {
        // The listener count is read once before the loop. An exception from one listener is
        // logged and does not stop the listeners after it from being called.
        if (manager.storageListeners.size() > 0) {
            int size = manager.storageListeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    manager.storageListeners.get(i).onStorageListChanged(path);
                } catch (Exception e) {
                    logger.debug("broadcastStorageListChanged.error " + e.toString());
                }
            }
        }
    }

    /**
     * 扫描指定存储下的游戏目录
     *
     * @param manager 游戏管理器
     * @param path    存储路径
     */
    static void scanRomDirectories(GameManager manager, String path) {
        logger.debug("start local rom game scan...path:" + path);
        // Two fixed subfolder names under the storage path are searched, each by the recursive
        // searchForLocalGame.
        String[] dirs = {"VSGameBox", "KOGameBox"};
        if (dirs.length > 0) {
            for (String dir : dirs) {
                manager.searchForLocalGame(new File(path, dir));
            }
        }
    }


    /**
     * 查找本地带游戏文件夹的
     *
     * @param root root
     */
    private void searchForLocalGame(File root) {
        // Walks down through directories depth first until it reaches one named roms, in any
        // letter case. Only the direct children of that folder are scanned. A known game whose
        // status is not 4 is posted to the scan handler. An unknown file triggers a server lookup
        // by content ID when a network is present. handler is created in init, so this must not
        // run before init.
        logger.debug("searchForLocalGame:" + root.getPath());
        if (root.exists() && root.canRead() && root.isDirectory()) {
            if ("roms".equalsIgnoreCase(root.getName())) {
                // scanLocalFiles2 also returns non-hidden, non-empty subfolders as entries whose
                // isFile is false; the isFile check below skips them.
                final List<DownloadInfo> files = scanLocalFiles2(root.getPath());
                for (GameFileInfo file : files) {
                    if (file.isFile()) {
                        logger.debug("FIND GAME : " + file.getPath());
                        GameItem item = findGameByFileInfo(file);
                        if (item == null) {
                            logger.debug("");
                            File kofile = new File(file.getPath());
                            if (NetWorkManager.getInstance().hasNetwork()) {
                                requesting = true;
                                String cid = CIDUtils.getCidHex(kofile);
                                long filesize = kofile.length();
                                logger.debug("KoGameManager requestGameInfo : " + kofile.getPath() + "  cid:  " + cid + ", filesize: " + filesize);
                                // No request is sent when the content ID comes back empty, so such
                                // a file stays unknown until a later scan.
                                if (!TextUtils.isEmpty(cid)) {
                                    KORequest request = new KORequest("http://sns.server.example", "", "getOnlineGameInfo.do");
                                    // For this endpoint both the request parameters and the
                                    // response are sent without encryption. LocalGameInfoCallback
                                    // receives the file and its content ID so that it can link the
                                    // reply to this file.
                                    request.isParamRequireEncrypt = false;
                                    request.put("fileCid", cid);
                                    request.put("sysLanguage", String.valueOf(I18NUtils.getKoSystemType(context)));
                                    request.put("fileSize", filesize + "");
                                    KORequestWorker worker = new KORequestWorker();
                                    worker.isResponseEncrypted = false;
                                    logger.debug("doRequest:" + request.toString());
                                    worker.doPostRequest(context, request, GameInfo.class, new LocalGameInfoCallback(this, kofile, cid));
                                }
                            }
                        } else {
                            if (item.getDownloadType() != 4) {
                                // Message code 2 carries the found GameItem to GameScanHandler;
                                // obtainMessage reuses pooled Message objects.
                                Message message = handler.obtainMessage(2);
                                message.obj = item;
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
            } else {
                File[] children = root.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child.isDirectory()) {
                            searchForLocalGame(child);
                        }
                    }
                }
            }
        }
    }

    // 通知游戏引擎暂停的广播权限
    public static final String PAUSE_ENGINE_ACTION = "cn.elreza.tv.gamebox.permission.PAUSE_ENGINE";
    // 通知游戏引擎继续的广播权限
    public static final String RESUME_ENGINE_ACTION = "cn.elreza.tv.gamebox.permission.RESUME_ENGINE";

    // 暂停游戏引擎
    public static void pauseEngine(Context context) {
        // The action string is also passed as the required receiver permission, so only receivers
        // that hold that permission get the broadcast. init registers engineReceiver for this
        // action and for the resume action.
        logger.debug("dispatchDownloadTask, sendBroadcast...");
        Intent intent = new Intent();
        intent.setAction(PAUSE_ENGINE_ACTION);
        context.sendBroadcast(intent, PAUSE_ENGINE_ACTION);
    }

    /**
     * The check is on the whole name and is case-sensitive. a.zip gives 2, while a.ZIP and a.7z
     * give 4.
     */
    private static int getGameTypeForFile(String ext) {
        return ext.endsWith(".zip") ? 2 : 4;
    }

    public static void resumeEngine(Context context) {
        logger.debug("dispatchDownloadTask, sendBroadcast...");
        Intent intent = new Intent();
        intent.setAction(RESUME_ENGINE_ACTION);
        context.sendBroadcast(intent, RESUME_ENGINE_ACTION);
    }

    /**
     * Stops at the first match. A null source name throws here, because equals is called on it.
     */
    static boolean isExcludedPackage(GameItem item) {
        boolean excluded = false;
        for (int i = 0; i < excludedPackages.length; i++) {
            if (item.getSourceName().equals(excludedPackages[i])) {
                excluded = true;
                break;
            }
        }
        return excluded;
    }

    /**
     * 获取手机中的所有游戏
     *
     * @return
     */
    private List<GameItem> getAllGames() {
        // Without a database this returns a new empty list. getGamesExcludingIds calls removeAll
        // on the result, so the list the database returns must allow removal.
        List<GameItem> games = new ArrayList<GameItem>();
        if (gameDatabase != null) {
            games = gameDatabase.getGames(true, null);
        }
        return games;
    }

    /**
     * 处理未完成列表中文件仍可读取的游戏
     */
    final synchronized void cleanupMissingGames() {
        // Loads the rows that getGames returns for false. For each one whose saveDir/packageName
        // file exists and is readable, a status-1 row goes to deleteGame, which needs the service
        // to be bound, and any other row goes to restoreGame.
        if (gameDatabase != null) {
            List<GameItem> games = gameDatabase.getGames(false, null);
            if (games != null && games.size() > 0) {
                for (GameItem game : games) {
                    File gameFile = new File(game.getSaveDir(), game.getPackageName());
                    if (gameFile.exists() && gameFile.canRead()) {
                        if (game.getDownloadType() == 1) {
                            deleteGame(game);
                        } else {
                            gameDatabase.restoreGame(game.getGameId());
                        }
                    }
                }
            }
        }
    }

    /**
     * 以文件信息为条件查询游戏
     *
     * @param fromFile 扫描到的文件
     * @return
     */
    public final GameItem findGameByFileInfo(GameFileInfo fromFile) {
        // Tries the query with true first and then with false. Only a row found by the second
        // query gets markFinished, and addLocalGame checks getFinished to decide whether to drop
        // that row and re-add the file.
        GameItem game = null;
        if (gameDatabase != null) {
            game = gameDatabase.queryGameByFileInfo(fromFile, true);
            if (game == null) {
                game = gameDatabase.queryGameByFileInfo(fromFile, false);
                if (game != null) {
                    game.markFinished();
                }
            }
        }
        return game;
    }

    /**
     * 以包名为条件查询游戏列表
     *
     * @param packageName
     * @return
     */
    public final GameItem findGameByPackage(String packageName) {
        // Uses the same two-step lookup as findGameByFileInfo, but matches on the package name.
        // onPackageAdded uses the result.
        GameItem game = null;
        if (gameDatabase != null) {
            game = gameDatabase.queryGameByPackageName(packageName, true);
            if (game == null) {
                game = gameDatabase.queryGameByPackageName(packageName, false);
                if (game != null) {
                    game.markFinished();
                }
            }
        }
        return game;
    }

    /**
     * 判断一个任意文件(包括.zip)包是不是KO内需要的游戏
     *
     * @param file
     * @return
     */
    public final DownloadInfo scanLocalFile(File file) {
        // Returns null for a null, missing or unreadable file. A directory qualifies only if its
        // name does not start with a dot and it has at least one entry; its size comes from
        // File.length, which for a directory depends on the filesystem. For a file, a type of -1
        // at the end means null.
        if (file != null && file.exists() && file.canRead()) {
            DownloadInfo item = new DownloadInfo();
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".") && file.list() != null && file.list().length > 0) {
                    item.setPath(file.getPath());
                    item.setName(file.getName());
                    item.setParent(file.getParent());
                    item.setSize(file.length());
                    item.setFile(false);
                    return item;
                }
            } else {
                item.setFile(true);
                int type = -1;
                // ext is the last extension without its dot, in its original case. Only the
                // lowercase copy is used for the table lookup, while ext itself is stored and used
                // to cut the base name.
                String ext = FileSystemUtils.getExtensionWithoutDot(file.getPath());
                String extension = ext.toLowerCase(Locale.getDefault());
                if (extensionTypes.containsKey(extension)) {
                    type = extensionTypes.get(extension);
                } else {
                    // 默认是根据压缩包里的文件来识别类型
                    String name = file.getName();
                    // For game.zip, ext is zip and frontName is game. replace removes every
                    // occurrence of the dotted extension, so a.zip.zip becomes a.
                    String frontName = name.replace("." + ext, "");
                    // These two exact base names are always rejected, even when the zip would pass
                    // a native check.
                    if ("neogeo".equals(frontName) || "pgm".equals(frontName)) {
                        type = -1;
                    } else if ("zip".equalsIgnoreCase(ext) && isRom4All(frontName) == 1) {
                        type = 0;
                    } else if ("zip".equalsIgnoreCase(ext) && isRom4Fba(frontName) == 1) {
                        type = 5;
                    } else if ("zip".equalsIgnoreCase(ext) && isRom4Reload(frontName) == 1) {
                        type = 1;
                    } else {
                        if ("zip".equalsIgnoreCase(ext)) {
                            FileInputStream fis = null;
                            ZipInputStream zipInputStream = null;
                            try {
                                // 从Zip文件中找到游戏文件
                                fis = new FileInputStream(file);
                                zipInputStream = new ZipInputStream(fis);
                                ZipEntry entry;
                                boolean match = false;
                                // Only the first entry that is not a directory decides the type:
                                // its extension looked up in the table, or -1. A zip that is empty
                                // or holds only directories leaves match false and gives -1.
                                while ((entry = zipInputStream.getNextEntry()) != null) {
                                    if (entry.isDirectory()) {
                                        continue;
                                    }
                                    String entryExtension = FileSystemUtils.getExtensionWithoutDot(entry.getName())
                                            .toLowerCase(Locale.getDefault());
                                    if (extensionTypes.containsKey(entryExtension)) {
                                        type = extensionTypes.get(entryExtension);
                                    } else {
                                        type = -1;
                                    }
                                    match = true;
                                    break;
                                }
                                if (!match) {
                                    type = -1;
                                }
                            } catch (Exception e) {
                                logger.debug("createKOFile.error " + e.toString());
                                type = -1;
                            } finally {
                                // Both streams are closed in finally, so they are released even
                                // when reading an entry fails.
                                FileSystemUtils.close(fis);
                                FileSystemUtils.close(zipInputStream);
                            }
                        }
                    }
                }
                // The item is only filled and returned once a type is found. The extension is
                // stored as found on disk, so the zip checks in addLocalGame compare it ignoring
                // case.
                if (type != -1) {
                    item.setExtension(ext);
                    item.setPath(file.getPath());
                    item.setType(type);
                    item.setName(file.getName());
                    item.setParent(file.getParent());
                    item.setSize(file.length());
                    return item;
                }
            }
        }
        return null;
    }

    // 判断FileName是否是指定街机模拟器下的ROM
    public static native int isRom4All(String str);

    public static native int isRom4Fba(String str);

    public static native int isRom4Reload(String str);

    /**
     * 获取排除指定id后的所有游戏
     *
     * @param kids 要排除的游戏id
     * @return
     */
    public final List<GameItem> getGamesExcludingIds(int... kids) {
        // Collects matching games for each id and then removes them. With ids 3 and 7 and games 1,
        // 3 and 5, it returns 1 and 5. With no ids it returns every game. removeAll compares by
        // equals, and the removed objects are the same instances taken from the list.
        List<GameItem> all = getAllGames();
        List<GameItem> ids = new ArrayList<GameItem>();
        for (int id : kids) {
            for (GameItem g : all) {
                if (g.getGameId() == id) {
                    ids.add(g);
                }
            }
        }
        all.removeAll(ids);
        return all;
    }

    /**
     * 获取某几种类型的游戏列表
     *
     * @param types
     * @return
     */
    public final List<GameItem> getGamesByType(Integer[] types) {
        // A null types array gives the same query as getAllGames. Without a database the result is
        // an empty list.
        List<GameItem> games = new ArrayList<GameItem>();
        if (gameDatabase != null) {
            games = gameDatabase.getGames(true, types);
        }
        return games;
    }

    /**
     * 获取某几种类型的游戏列表
     *
     * @param types
     * @param kids
     * @return
     */
    public final List<GameItem> getGamesByTypeExcludingIds(Integer[] types, int... kids) {
        // Filters like getGamesExcludingIds, but starts from the games that have the given types.
        List<GameItem> all = getGamesByType(types);
        List<GameItem> ids = new ArrayList<GameItem>();
        for (int id : kids) {
            for (GameItem g : all) {
                if (g.getGameId() == id) {
                    ids.add(g);
                }
            }
        }
        all.removeAll(ids);
        return all;
    }

    /**
     * 更新游戏状态
     *
     * @param gameId
     * @param status
     */
    public final void updateGameStatus(int gameId, int status) {
        if (gameDatabase != null) {
            gameDatabase.updateGameStatus(gameId, status);
        }
    }

    /**
     * 修改游戏大小
     *
     * @param gameId
     * @param size
     */
    public final void updateGameSize(int gameId, long size) {
        if (gameDatabase != null) {
            gameDatabase.updateGameLastPlayTime(gameId, size);
        }
    }

    /**
     * 修改游戏路径
     *
     * @param gameId
     * @param savePath
     * @param apkFileName
     * @param fileSize
     */
    public final void updateGamePath(int gameId, String savePath, String apkFileName, long fileSize) {
        // Writes folder, file name and size in one database call. Without a database nothing
        // happens.
        if (gameDatabase != null) {
            gameDatabase.updateGameFileInfo(gameId, savePath, apkFileName, fileSize);
        }
    }

    /**
     * 初始化游戏管理器,加载游戏数据库,绑定下载服务
     */
    public final void init(Context context, String baseGamePath, String gameDbPath, boolean needDownload) {
        // Repeated calls are allowed: the service, the receivers and the handler are each set up
        // only once, but the extension table is refilled and a new storage scan thread starts on
        // every call. Passing needDownload as false skips the service and both receivers, so the
        // task and listener methods have nothing to forward to.
        logger.debug("KoGameManager is init");
        this.context = context;
        gameRootPath = baseGamePath;
        gameDatabase.init(context, gameDbPath);
        GameTaskDao.getInstance().openDatabase(context, gameDbPath);
        if (!serviceBound && needDownload) {
            logger.debug("start download service");
            Intent intent = new Intent(context, DownloadService.class);
            // Starting the service before binding keeps it running after unbind, which is why
            // release calls stopService as well.
            context.startService(intent);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        if (storageReceiver == null && needDownload) {
            logger.debug("init storage status receiver");
            storageReceiver = new StorageReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_REMOVED);
            // Android media broadcasts carry a file URI as their data. A filter without the file
            // scheme would not match them.
            filter.addDataScheme("file");
            // Registering on the application context ties the receiver to the process, not to the
            // Context that was passed in, and release unregisters it from the same place.
            context.getApplicationContext().registerReceiver(storageReceiver, filter);
        }
        if (engineReceiver == null && needDownload) {
            logger.debug("init engine control receiver");
            engineReceiver = new EngineControlReceiver(this, (byte) 0);
            IntentFilter filter = new IntentFilter();
            filter.addAction(PAUSE_ENGINE_ACTION);
            filter.addAction(RESUME_ENGINE_ACTION);
            context.getApplicationContext().registerReceiver(engineReceiver, filter);
        }

        // The arrays are loaded in this order, so if an extension appears in more than one array,
        // the later array sets its type.
        putExtensions(context, R.array.ko_sfc_extentions, 3);
        putExtensions(context, R.array.ko_fc_extentions, 2);
        putExtensions(context, R.array.ko_gba_extentions, 4);
        putExtensions(context, R.array.ko_psp_extentions, 6);
        if (handler == null) {
            // Created only once, because searchForLocalGame posts to it from scans started by any
            // later init call.
            handler = new GameScanHandler(this);
        }
        new ExternalStorageScanThread(this).start();
    }

    /**
     * 销毁KO
     *
     * @param context
     */
    public final void release(Context context) {
        // Clearing serviceBound first makes every forwarding method stop at once. Setting the
        // receivers to null lets a later init register them again. The databases and the handler
        // are left open.
        if (serviceBound) {
            serviceBound = false;
            Intent intent = new Intent(context, DownloadService.class);
            context.unbindService(serviceConnection);
            context.stopService(intent);
        }
        if (storageReceiver != null) {
            context.getApplicationContext().unregisterReceiver(storageReceiver);
            storageReceiver = null;
        }
        if (engineReceiver != null) {
            context.getApplicationContext().unregisterReceiver(engineReceiver);
            engineReceiver = null;
        }
    }

    /**
     * add game when package installed
     *
     * @param app
     */
    public final synchronized void onPackageAdded(Context context, ApplicationInfo app) {
        // app must be non-null, since its packageName is read in this loop. An excluded package
        // returns before any database or network work.
        for (int i = 0; i < excludedPackages.length; i++) {
            if (app.packageName.equals(excludedPackages[i])) {
                return;
            }
        }
        if (app != null) {
            GameItem game = findGameByPackage(app.packageName);
            if (game != null) {
                if (game.getDownloadType() != 5 || game.getDownloadType() != 4) {
                    updateGameStatus(game.getGameId(), 4);
                }
            } else {
                // Unknown packages are looked up on the server by package name and system type,
                // and AddGameCallback receives the parsed GameInfo.
                KORequest request = new KORequest(apiBaseUrl, apiModule, apkNameApi);
                request.put("file", app.packageName);
                int stype = I18NUtils.getKoSystemType(context);
                request.put("stype", String.valueOf(stype));
                KORequestWorker worker = new KORequestWorker();
                worker.doPostRequest(context, request, GameInfo.class, new AddGameCallback(this));
            }
        }
    }

    /**
     * 添加本地游戏
     *
     * @param context
     * @param fromFile
     */
    public final synchronized void addLocalGame(Context context, GameFileInfo fromFile) {
        // Synchronized, so concurrent scans cannot insert the same file twice. Nothing happens
        // when the file is gone from disk. A row that is kept ends the method early; a row that is
        // dropped, or a path that differs, falls through to create a new row.
        if (fromFile != null && fromFile.isFile()) {
            File kofile = new File(fromFile.getPath());
            GameItem game = findGameByFileInfo(fromFile);
            if (kofile.exists()) {
                if (game != null) {
                    // 如果游戏已被标记，则从数据库中删除并删除其任务
                    if (game.getFinished()) {
                        gameDatabase.deleteGame(game.getGameId());
                        if (game.getTask() != null) {
                            deleteTask(game.getTask());
                        }
                    } else {
                        if (game.getDownloadType() == 2 ||
                                game.getDownloadType() == 4 ||
                                game.getDownloadType() == 5 ||
                                game.getDownloadType() == 3) {
                            // For statuses 2, 4, 5 and 3 a matching size keeps the row. If its id
                            // is 900000 or more, it is also refreshed from the server when the
                            // network is good. A stored size of 1000 against a file of 1200
                            // deletes the row and its task, and the file is re-added.
                            if (game.getSize() == fromFile.getSize()) {
                                if (game.getGameId() >= 900000) {
                                    if (NetWorkManager.getInstance().isNetworkGood()) {
                                        queryGameByCid(context, kofile, fromFile.getType(), game.getGameId());
                                    }
                                }
                                return;
                            } else {
                                gameDatabase.deleteGame(game.getGameId());
                                if (game.getTask() != null) {
                                    deleteTask(game.getTask());
                                }
                            }
                        } else {
                            // For statuses 0 and 1 only the same full path counts as a duplicate.
                            // A different path leaves the old row in place and inserts another
                            // one.
                            if (game.getDownloadType() == 0 || game.getDownloadType() == 1) {
                                // 路径相同则不重复添加
                                File f = new File(game.getSaveDir(), game.getPackageName());
                                if (f.getPath() != null && f.getPath().equals(kofile.getPath())) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Skips a file whose matching game is still being unzipped, so the unzip task is
                // not given a duplicate row.
                if (gameDatabase.hasUnzippingGame(fromFile)) {
                    return;
                }

                // 分配一个临时的ID
                int gameId = gameDatabase.getNextGameId();

                // 创建游戏
                GameItem newGame = new GameItem();
                // A platform-6 zip gets status 2 and a task with status 3, an empty URL and the
                // game id as key, so it is queued for extraction. Any other file gets status 5.
                final boolean pspGame = fromFile.getType() == 6;
                final boolean zipFile = "zip".equalsIgnoreCase(fromFile.getExtension());
                newGame.setGameId(gameId);
                newGame.setPlatform(fromFile.getType());// 游戏类型
                newGame.setDownloadType(pspGame && zipFile ? 2 : 5);// 游戏下载类型
                newGame.setName(fromFile.getName());// apkName
                newGame.setEnglishName(fromFile.getName());// apkName
                newGame.setPackageName(fromFile.getName());
                newGame.setSaveDir(fromFile.getParent());
                newGame.setSize(fromFile.getSize());// 文件Size
                gameDatabase.insertGame(newGame);

                // 压缩包需要解压缩
                if (pspGame && zipFile) {
                    Task task = new Task();
                    task.setStatus(3);// 任务状态
                    task.setFileName(fromFile.getName());
                    task.setFileSize(fromFile.getSize());// 文件Size
                    task.setUrl("");// 给个空值
                    task.setSavePath(fromFile.getParent());// 文件路径
                    task.setKey(gameId);// 任务id,即游戏id
                    gameDatabase.insertTask(task);
                }

                String jsonFileName = fromFile.getName();
                // For game.iso this looks for game.json in the same folder. The name must contain
                // a dot; otherwise lastIndexOf returns -1 and substring throws.
                String configFileName = jsonFileName.substring(0, jsonFileName.lastIndexOf(".")) + ".json";
                File mJsonFile = new File(fromFile.getParent() + File.separator + configFileName);
                logger.debug("game config - > " + mJsonFile.getAbsolutePath());
                if (mJsonFile.exists()) {
                    String mJsonContext = FileSystemUtils.readFile(mJsonFile);
                    logger.debug("mJsonFile.exists()   => " + mJsonContext);
                    try {
                        Gson gson = new Gson();
                        // The JSON replaces the temporary row. Fields such as the id come from the
                        // JSON, while status 5, the file name, the folder and the size on disk are
                        // forced from the actual file. Any exception is only logged, and database
                        // changes already made stay in place.
                        newGame = gson.fromJson(mJsonContext, GameItem.class);
                        // 删除数据库中GameId的游戏
                        gameDatabase.deleteGame(gameId);
                        // 添加新的游戏
                        newGame.setDownloadType(5);
                        newGame.setPackageName(fromFile.getName());
                        newGame.setSaveDir(fromFile.getParent());
                        newGame.setSize(new File(fromFile.getPath()).length());
                        gameDatabase.insertGame(newGame);
                        if (NetWorkManager.getInstance().isNetworkGood()) {
                            queryGameByCid(context, kofile, fromFile.getType(), gameId);
                        }
                    } catch (Exception e) {
                        logger.debug(e.getMessage());
                    }
                } else {
                    // Without a JSON file the server lookup is sent even when the network is not
                    // good, unlike the branch above.
                    queryGameByCid(context, kofile, fromFile.getType(), gameId);
                }
            }
        }
    }

    /**
     * 从服务器上根据游戏ID请求游戏信息
     *
     * @param context
     * @param callback
     */
    public final void requestOnlineGame(Context context, SimpleRequestCallback<GameInfo> callback) {
        // Always asks for the same fixed game id together with the current system type; the
        // callback receives the parsed GameInfo.
        int stype = I18NUtils.getKoSystemType(context);
        KORequest request = new KORequest(apiBaseUrl, apiModule, singleGameApi);
        request.put("id", String.valueOf(102724));
        request.put("stype", String.valueOf(stype));
        KORequestWorker worker = new KORequestWorker();
        worker.doPostRequest(context, request, GameInfo.class, callback);
    }

    /**
     * 通过文件的cid去API上查询游戏信息
     *
     * @param context
     * @param gameKOFile
     * @param gameType
     * @param gameId
     */
    public final void queryGameByCid(Context context, File gameKOFile, int gameType, int gameId) {
        // The content ID is computed from the file contents, so this reads the whole file on the
        // calling thread. It sends nothing when the ID is empty or when the shared preference
        // under HttpMessageID.KOID_SF_KEY plus the ID is true.
        String kid = CIDUtils.getCidHex(gameKOFile);
        long filesize = gameKOFile.length();
        logger.debug(gameKOFile.getName() + ".cid:  " + kid + ", filesize: " + filesize);
        if (!TextUtils.isEmpty(kid)) {
            if (!SharedPreferenceUtils.getBoolean(context, HttpMessageID.KOID_SF_KEY + kid, false)) {
                KORequest request = new KORequest(apiBaseUrl, apiModule, gameCidApi);
                request.put("cid", kid);
                int stype = I18NUtils.getKoSystemType(context);
                request.put("stype", String.valueOf(stype));
                request.put("size", String.valueOf(filesize));
                KORequestWorker worker = new KORequestWorker();
                // The callback gets the game id, the type, the file, the context and the content
                // ID so that it can update the right row when the reply arrives.
                worker.doPostRequest(context, request, GameInfo.class, new DownloadResponseCallback(this, gameId, gameType, gameKOFile, context, kid));
            }
        }
    }

    /**
     * 设置当前选择的游戏
     *
     * @param game
     */
    public final void setSelectedGame(GameItem game) {
        this.selectedGame = game;
    }

    /**
     * 添加下载队列
     *
     * @param listener
     */
    public final void addDownloadListener(DownloadListener2 listener) {
        // When bound, the listener goes straight to the service. Otherwise it is kept in
        // downloadListeners, and a duplicate, as judged by equals, is ignored.
        if (serviceBound && downloadService != null) {
            downloadService.addListener(listener);
        } else {
            if (!downloadListeners.contains(listener)) {
                logger.debug("Register DownloadListener (Queue) " + listener);
                downloadListeners.add(listener);
            }
        }
    }

    /**
     * 添加存储状态监听
     *
     * @param listener
     */
    public final void addStorageListener(StorageStatusListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets each
        // broadcastStorageListChanged call at most once.
        if (listener != null) {
            if (!storageListeners.contains(listener)) {
                logger.debug("Register StorageStatusListener " + listener);
                storageListeners.add(listener);
            }
        }
    }


    /**
     * 从下载服务数据库中删除任务
     *
     * @param task
     */
    public final void deleteTask(Task task) {
        // Forwards only while bound. Otherwise it logs the binding state and the request is
        // dropped, so calls made before the service connects have no effect.
        if (task != null) {
            logger.debug("deleteTask id : " + task.getId());
            if (serviceBound && downloadService != null) {
                downloadService.startTask(task);
            } else {
                logger.debug("deleteTask fail : mIsServiceBound " + serviceBound + ", mDownloadService " + ((downloadService == null) ? "null" : "not null"));
            }
        }
    }

    /**
     * 添加第三方任务
     *
     * @param task
     * @param commonutilPath
     */
    public final synchronized void startHttpTask(Task task, String commonutilPath) {
        // Does nothing when unbound or when the task is null. The second argument is passed to the
        // service's startTaskTo unchanged.
        if (serviceBound && downloadService != null) {
            if (task != null) {
                logger.debug("addHttpTask " + task.getUrl());
                downloadService.startTaskTo(task, commonutilPath);
            }
        }
    }

    /**
     * 设置服务器数据链接
     *
     * @param baseUrl
     * @param module
     * @param gameCidApi
     * @param singleGameApi
     */
    public final void setServerConfig(String baseUrl, String module,
                                      String gameCidApi, String singleGameApi) {
        // Replaces four of the request settings. apkNameApi keeps its value, and requests already
        // sent are not affected.
        this.apiBaseUrl = baseUrl;
        this.apiModule = module;
        this.gameCidApi = gameCidApi;
        this.singleGameApi = singleGameApi;
    }

    /**
     * 查询游戏当前是否可以启动
     *
     * @param gameId
     * @return
     */
    public final boolean isGameReady(int gameId) {
        // Platforms 6, 7 and 8 accept only statuses 4 and 5, while other platforms also accept 2.
        // Platform 3 with status 2 is ready; platform 6 with status 2 is not. An unknown id
        // returns false.
        GameItem item = getGameById(gameId);
        if (item == null) {
            logger.debug("");
            return false;
        } else {
            int status = item.getDownloadType();
            int gameType = item.getPlatform();
            logger.debug("  gameStatus " + status + " gameType " + gameType);
            boolean ready = false;
            if (gameType == 6 || gameType == 7 || gameType == 8) {
                ready = status == 4 || status == 5;
            } else {
                ready = status == 4 || status == 5 || status == 2;
            }
            return ready;
        }
    }

    /**
     * 停止游戏任务
     *
     * @param gameId
     */
    public final void stopGameTask(int gameId) {
        // Cancels only games with an id above 0, status 2 or 3 and an attached task. Anything
        // else, or an unbound service, is ignored silently.
        if (serviceBound && downloadService != null) {
            if (gameId > 0) {
                GameItem game = getGameById(gameId);
                if (game != null) {
                    if ((game.getDownloadType() == 2 || game.getDownloadType() == 3) && game.getTask() != null) {
                        downloadService.cancelTask(game.getTask());
                    }
                }
            }
        }
    }

    /**
     * 扫描列表仅提供游戏扫描时候使用
     */
    public final synchronized void recycleGames(Context context) {
        // Checks every game with one of the listed statuses. Platforms 7 and 8 are checked by
        // whether their app is installed; all others by whether their file exists.
        if (gameDatabase != null) {
            List<GameItem> games = getGamesByType(
                    new Integer[]{5, 4, 2, 1, 0, 3, 6});
            if (games != null && games.size() > 0) {
                for (GameItem game : games) {
                    Task task = game.getTask();
                    if (game.getPlatform() != 7 && game.getPlatform() != 8) {
                        //common game
                        File gameFile = null;
                        int downloadType = game.getDownloadType();
                        // The path being checked depends on the status. Status 0 uses saveDir on
                        // its own. Status 1 with a task that has downloaded 0 bytes also uses
                        // saveDir. Everything else uses saveDir joined with the package name.
                        if (downloadType == 0) {
                            gameFile = new File(game.getSaveDir());// 扫描到的绝对路径
                        } else if (1 == downloadType) {
                            if (task != null && task.getDownloadedSize() == 0) {
                                gameFile = new File(game.getSaveDir());
                            } else {
                                gameFile = new File(game.getSaveDir(), game.getPackageName());
                            }
                        } else {
                            gameFile = new File(game.getSaveDir(), game.getPackageName());
                        }
                        logger.debug("recycleGames : " + game.getName() + " File : " + gameFile.getPath());
                        // When the file is missing, its task is dropped if its id is above 0. A
                        // status-0 row is deleted. Other rows are recycled, and a status-3 row is
                        // first set back to 2.
                        if (!gameFile.exists()) {
                            logger.debug("recycleGames : " + game.getName() + " not exists");
                            if (task != null && task.getId() > 0) {
                                deleteTask(task);
                            }
                            if (game.getDownloadType() == 0) {
                                deleteGame(game);
                            } else {
                                if (game.getDownloadType() == 3) {
                                    gameDatabase.updateGameStatus(game.getGameId(), 2);
                                }
                                gameDatabase.recycleGame(game.getGameId());
                            }
                        }
                    } else {
                        // An app that is not installed and has status 4 or 5 is deleted. An
                        // installed one goes to removeGame with its source name. Other statuses of
                        // uninstalled apps are left alone.
                        boolean installed = ApkUtils.isInstalled(context, game.getSourceName());
                        if (!installed && (game.getDownloadType() == 4 || game.getDownloadType() == 5)) {
                            deleteGame(game);
                        } else if (installed) {
                            removeGame(game.getSourceName());
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除下载队列
     *
     * @param listener
     */
    public final void removeDownloadListener(DownloadListener2 listener) {
        // Acts only while bound. A listener still held in downloadListeners is not removed by this
        // call.
        if (serviceBound && downloadService != null) {
            downloadService.removeListener(listener);
        }
    }

    /**
     * 删除存储状态监听
     *
     * @param listener
     */
    public final void removeStorageListener(StorageStatusListener listener) {
        // Removal uses equals, the same test addStorageListener uses to reject duplicates.
        if (storageListeners.contains(listener)) {
            logger.debug("Unregister StorageStatusListener " + listener);
            storageListeners.remove(listener);
        }
    }


    /**
     * 通知下载服务暂停指定任务
     *
     * @param task
     */
    public final void pauseTask(Task task) {
        // No effect while the service is not bound.
        if (serviceBound && downloadService != null) {
            downloadService.pauseTask(task);
        }
    }

    /**
     * 游戏代理删除游戏
     *
     * @param packageName
     */
    public final void removeGame(String packageName) {
        // Updates rows by package name through a single database call, and does nothing when there
        // is no database.
        if (gameDatabase != null) {
            gameDatabase.updateGameStatusByPackageName(packageName);
        }
    }

    /**
     * 获得游戏管理器的服务是否已经绑定
     *
     * @return
     */
    public final boolean isServiceBound() {
        return serviceBound;
    }

    /**
     * 游戏是否是当前选择的游戏
     *
     * @param game
     * @return
     */
    public final boolean isSelectedGame(GameItem game) {
        // Compares ids, so two different GameItem objects for the same game count as selected. A
        // null argument or no selection gives false.
        return game != null && selectedGame != null && game.getGameId() == selectedGame.getGameId();
    }

    /**
     * 当前游戏在本地是否已存在
     *
     * @param game
     * @return
     */
    public final boolean hasLocalGame(GameFileInfo game) {
        // Also true for rows that findGameByFileInfo only finds through its second,
        // finished-marking query.
        boolean exsits = false;
        if (game != null) {
            GameItem gameItem = findGameByFileInfo(game);
            exsits = gameItem != null;
        }
        return exsits;
    }

    /**
     * 以主键为条件查询游戏列表
     *
     * @param gameId
     * @return
     */
    public final GameItem getGameById(int gameId) {
        // Returns null when there is no database or no row has that id.
        GameItem game = null;
        if (gameDatabase != null) {
            game = gameDatabase.queryGame(gameId);
        }
        return game;
    }

    /**
     * 扫描指定路径下的游戏文件
     *
     * @param root 扫描路径
     */
    public final List<DownloadInfo> scanLocalFiles2(String root) {
        // Looks at direct children only, with no recursion, and keeps whatever scanLocalFile
        // accepts, including qualifying subfolders. An empty or non-directory root gives an empty
        // list. The log shows elapsed seconds, so 1234 ms prints as 1.234.
        long start = System.currentTimeMillis();
        List<DownloadInfo> games = new ArrayList<DownloadInfo>();
        if (!TextUtils.isEmpty(root)) {
            File rootFile = new File(root);
            if (rootFile.exists() && rootFile.isDirectory()) {
                File[] children = rootFile.listFiles();
                if (children != null) {
                    for (File child : children) {
                        DownloadInfo koFile = scanLocalFile(child);
                        if (koFile != null) {
                            games.add(koFile);
                        }
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        logger.debug("scanLocalFiles(" + root + ") cost " + String.format("%.3f", (end - start) / 1000F));
        return games;
    }

    /**
     * 清理游戏下载的临时文件
     */
    public final void cleanTempFiles() {
        // Only when the root exists does it delete the whole root, and then the files ending in
        // .td or .td.cfg in its parent. For root /a/b/games the extension cleanup runs in /a/b.
        if (!TextUtils.isEmpty(gameRootPath)) {
            File root = new File(gameRootPath);
            File parent = root.getParentFile();
            if (root.exists()) {
                FileSystemUtils.deleteDirectory(root);
                FileSystemUtils.deleteDirectoryFilesByExtention(parent, ".td");
                FileSystemUtils.deleteDirectoryFilesByExtention(parent, ".td.cfg");
            }
        }
    }

    public final void refreshOnlineInfo(Context context) {
        long lastUpdate = SharedPreferenceUtils.getLong(context, HttpMessageID.LAST_UPDATE_KEY, 0);
        // The refresh runs at most once per 60000 ms, and the timestamp is saved after the loop.
        // A game whose app or file is gone is skipped.
        if (System.currentTimeMillis() - lastUpdate > 60000) {
            List<GameItem> games = getAllGames();
            int stype = I18NUtils.getKoSystemType(context);
            if (games != null && games.size() > 0) {
                for (GameItem game : games) {
                    // Only ids from 1 up to 899999 are refreshed. A platform-7 game with an empty
                    // source name is not checked for installation and is still requested.
                    if (game.getGameId() > 0 && game.getGameId() < 900000) {
                        if (game.getPlatform() == 7) {
                            if (!TextUtils.isEmpty(game.getSourceName())) {
                                if(!ApkUtils.isInstalled(context, game.getSourceName())){
                                    continue;
                                }
                            }
                        } else {
                            if (!FileSystemUtils.isFileExist(game.getSaveDir() + "/" + game.getPackageName())) {
                                continue;
                            }
                        }
                        KORequest request = new KORequest(apiBaseUrl, apiModule, singleGameApi);
                        request.put("id", String.valueOf(game.getGameId()));
                        request.put("stype", String.valueOf(stype));
                        KORequestWorker worker = new KORequestWorker();
                        // Sends one request per game, and each GameStatusCallback carries its own
                        // game id to match the reply.
                        worker.doPostRequest(context, request, GameInfo.class, new GameStatusCallback(this, game.getGameId()));
                    }
                }
            }
            // The timestamp is saved even when no game was requested, so an empty library still
            // waits out the interval. A stored value of 0 means the first call always runs.
            SharedPreferenceUtils.setLong(context, HttpMessageID.LAST_UPDATE_KEY, System.currentTimeMillis());
        }
    }

    /**
     * 添加游戏任务
     *
     * @param game
     */
    public final synchronized void addGameTask(GameItem game) {
        // Ignored when unbound or when the game is null; otherwise the game is handed to the
        // service.
        if (serviceBound && downloadService != null) {
            if (game != null) {
                logger.debug("addGameTask " + game.getName());
                if (game != null) {
                    downloadService.addGame(game);
                }
            }
        }
    }

    /**
     * 根据TaskId查询任务
     *
     * @param id
     * @return
     */
    public final Task getTaskById(int id) {
        // Returns null when there is no database or no matching task.
        Task task = null;
        if (gameDatabase != null) {
            task = gameDatabase.queryTaskById(id);
        }
        return task;
    }

    /**
     * 暂停游戏任务,不再接受新任务
     */
    public final void pauseDownloads() {
        if (serviceBound && downloadService != null) {
            downloadService.startEngine();
        }
    }

    /**
     * 从游戏列表删除游戏
     *
     * @param game
     */
    public final void deleteGame(GameItem game) {
        // Deletion goes through the service. While unbound it only logs, so deletes requested from
        // cleanupMissingGames, recycleGames or onStorageEjected have no effect before the service
        // connects.
        logger.debug("deleteGame " + ((game == null) ? "null" : game.getName()));
        if (serviceBound && downloadService != null) {
            downloadService.deleteGame(game);
        }
    }

    /**
     * 存储器被移除时处理其上的游戏和任务
     *
     * @param path 存储器路径
     */
    public final void onStorageEjected(String path) {
        // Only statuses 1, 0 and 3 are checked. A game matches if the path appears anywhere in its
        // folder, so /mnt/usb also matches /mnt/usb2/games.
        if (gameDatabase != null && !TextUtils.isEmpty(path)) {
            List<GameItem> list = getGamesByType(new Integer[]{1, 0, 3});
            for (GameItem game : list) {
                if (game.getSaveDir() != null) {
                    int indexOf = game.getSaveDir().indexOf(path);
                    if (indexOf >= 0) {
                        logger.debug("deleteTaskOnStorageEjected " + game.getName() + " " + game.getSaveDir());
                        // Status 0 rows are deleted. Status 1 rows are recycled and their task
                        // dropped. Status 3 on platform 6 only loses its task. Status 3 on other
                        // platforms is left alone.
                        if (game.getDownloadType() == 0) {
                            deleteGame(game);
                            logger.debug("deleteTaskOnStorageEjected " + game.getName() + " waiting, deleted!");
                        } else if (game.getDownloadType() == 1) {
                            gameDatabase.recycleGame(game.getGameId());
                            logger.debug("deleteTaskOnStorageEjected " + game.getName() + " downloading, recycled!");
                            Task task = game.getTask();
                            if (task != null && task.getId() > 0) {
                                deleteTask(task);
                            }
                            logger.debug("deleteTaskOnStorageEjected " + game.getName() + " downloading, task destoried!");
                        } else if (game.getDownloadType() == 3 && game.getPlatform() == 6) {
                            logger.debug("deleteTaskOnStorageEjected " + game.getName() + " installing, recycled!");
                            Task task = game.getTask();
                            if (task != null && task.getId() > 0) {
                                deleteTask(task);
                            }
                            logger.debug("deleteTaskOnStorageEjected " + game.getName() + " installing, task destoried!");
                        }
                    }
                }
            }
        }
    }

    /**
     * 以GameId为条件查询任务
     *
     * @param gameId
     * @return
     */
    public final Task getGameTask(int gameId) {
        if (gameDatabase != null) {
            // Returns null when there is no database or no task for that game.
            return gameDatabase.queryTaskByGameId(gameId);
        }
        return null;
    }

    /**
     * 恢复游戏任务,继续接收新任务
     */
    public final void resumeDownloads() {
        if (serviceBound && downloadService != null) {
            downloadService.pauseEngine();
        }
    }

    public final void updateGame(GameItem game) {
        if (gameDatabase != null) {
            // Writes the game's stored fields through a single database call; without a database
            // nothing happens.
            gameDatabase.updateGameInfo(game);
        }
    }

    /**
     * 以GameId为条件查询任务
     */
    public final Task getTaskByGameId(int gameId) {
        return getGameTask(gameId);
    }

    /**
     * 获取某几种状态的游戏信息列表
     */
    public final List<cn.elreza.ko.gm.model.GameInfo> getGameInfos(Integer[] statuses) {
        // Reads through GameTaskDao, which init opens, and returns a different GameInfo model from
        // the one used in server replies.
        return GameTaskDao.getInstance().queryGames(true, statuses);
    }

    /**
     * 以主键为条件查询游戏信息
     */
    public final cn.elreza.ko.gm.model.GameInfo findGame(int gameId) {
        // Also uses GameTaskDao, so it needs init to have opened it.
        return GameTaskDao.getInstance().findGameById(gameId);
    }

    /**
     * 判断文件是否是游戏文件,不是则返回null
     */
    public final GameFileInfo getGameFile(File file) {
        // Keeps the scanLocalFile result only when isGameFile is true on it.
        GameFileInfo info = scanLocalFile(file);
        return info != null && info.isGameFile() ? info : null;
    }

    /**
     * 添加扫描到的本地文件
     */
    public final void registerLocalGame(Context context, DownloadInfo downloadInfo) {
        // Delegates to the synchronized addLocalGame.
        addLocalGame(context, downloadInfo);
    }

    /**
     * 删除任务及其下载文件,游戏可再次下载或删除
     */
    public final void addTask(Task task) {
        // Delegates to deleteTask, so it has the same bound-only behavior.
        deleteTask(task);
    }

    /**
     * 添加第三方(HTTP)任务
     */
    public final void addHttpTask(Task task, String cid) {
        // Passes both arguments unchanged to startHttpTask.
        startHttpTask(task, cid);
    }

    /**
     * 移除任务:停止下载并删除任务记录和文件
     */
    public final void removeTask(Task task) {
        // Delegates to pauseTask and has no effect while unbound.
        pauseTask(task);
    }

    /**
     * 设置查询游戏CID的接口
     */
    public final void setApiConfig(String baseUrl, String module, String gameCidApi) {
        // Changes three settings. singleGameApi and apkNameApi keep their current values.
        this.apiBaseUrl = baseUrl;
        this.apiModule = module;
        this.gameCidApi = gameCidApi;
    }
}
