/*
 * Singleton hub that handles every Envelope GpSocket decodes, keyed by the envelope's index. It
 * tracks up to four clients by socket address, and each slot number doubles as that client's
 * player id. Replies are queued as PendingPackets under a lock and the selector is woken so the
 * SelectorLoop thread can drain them through hasWrite and pollWrite. sendGameConfig(token, name,
 * config) should run before start(), because every reply carries the stored name and token.
 * Clients are removed by an explicit close request or by the 9-second idle check.
 */
package cn.elreza.gpsocket;

import android.os.Handler;

import cn.elreza.ko.log.Logger;

import java.net.SocketAddress;
import java.util.LinkedList;
import java.util.List;

/**
 * 消息回调注册器
 *
 * GpSocket接收数据的分发中心。
 */
public class CallbackRegistry implements ClientHandler {

  public static final String TAG = CallbackRegistry.class.getSimpleName();
  static final Logger LOG = Logger.getLogger(CallbackRegistry.class);

  /**
   * Created on the first getInstance call and never replaced.
   */
  private static CallbackRegistry instance;

  /**
   * 名称
   */
  private String name;

  /**
   * 校验Token
   */
  private String token;

  /**
   * 游戏配置
   */
  GameConfig gameConfig;

  /**
   * 客户端监听器
   */
  ClientListener clientListener;

  /**
   * 输入监听器
   */
  private InputListener inputListener;

  /**
   * 游戏资源提供者
   */
  private GameListProvider gameListProvider;

  /**
   * Filled by enqueue and drained by pollPendingPacket; both lock on the list itself because they
   * run on different threads.
   */
  private final LinkedList<PendingPacket> pendingPackets = new LinkedList<PendingPacket>();

  /**
   * Fixed at four slots; a null entry is a free slot, and findFreeIndex, addClient and
   * removeClient keep that rule.
   */
  final ClientPeer[] clients = new ClientPeer[4];

  private Thread thread;

  private Handler handler;

  private CallbackRegistry() {
    // The first getInstance call registers the registry as GpSocket's handler, so received data is
    // routed here from then on.
    GpSocket.getInstance().handler = this;
  }

  private int findClientIndex(SocketAddress addr) {
    for (int i = 0, n = clients.length; i < n; i++) {
      // Returns the first slot whose peer address equals addr, or -1 when the sender holds no
      // slot.
      if (clients[i] != null && clients[i].address.equals(addr)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Synchronized so concurrent first calls create only one instance.
   */
  public static synchronized CallbackRegistry getInstance() {
    if (instance == null) {
      instance = new CallbackRegistry();
    }
    return instance;
  }

  /**
   * 构造返回的游戏列表
   *
   * @param packetType 1：第一批数据；2：后续批次
   * @param body body数据
   * @return {@link Envelope}
   */
  private Envelope buildResponseGameList(int packetType, String body) {
    OptionBuilder option = Option.newBuilder();
    option.setToken(this.token);
    option.setBody(body);

    option.setType(packetType);
    EnvelopeBuilder b = Envelope.newBuilder();
    // Reply index 9 answers request index 8 in onReceive.
    b.setIndex(9);
    b.setOption(option.build());
    return b.build();
  }

  /**
   * 构造返回的手柄位置和版本信息
   *
   * @param config {@linkplain GameConfig}
   * @param position 手柄位置，从0开始
   * @return {@link Envelope}
   */
  private Envelope buildConfigResponse(final GameConfig config, int position) {
    EnvelopeBuilder b = Envelope.newBuilder();
    MetaBuilder meta = Meta.newBuilder();
    meta.setName(this.name);
    meta.setToken(this.token);
    // position is the client's slot, so each client's config packet carries its own player
    // position.
    meta.setConfig(config.buildPacket(position));

    b.setIndex(4);
    b.setMeta(meta.build());
    return b.build();
  }

  static Envelope createConfigResponse(CallbackRegistry registry, GameConfig config, int position) {
    return registry.buildConfigResponse(config, position);
  }

  /**
   * Close client.
   * Notify client's listener.
   *
   * @param index index of client.
   */
  private void removeClient(int index) {
    // The peer is read before its slot is cleared, so the notification below can still carry it.
    ClientPeer client = clients[index];
    synchronized (clients) {
      clients[index] = null;
    }

    if (handler != null && clientListener != null) {
      // The listener is reached through a task posted to the handler; nothing is posted if either
      // the handler or clientListener is null.
      handler.post(new NotifyTask(this, client));
    }
  }

  /**
   * 移除第一个超过9秒未刷新的Client。
   *
   * @param registry {@linkplain CallbackRegistry}
   */
  static void removeTimedOutClient(CallbackRegistry registry) {
    // Removes at most one client per call. For example, a client last refreshed 10000 ms ago is
    // removed (10000 > 9000), while one refreshed exactly 9000 ms ago is kept.
    long now = System.currentTimeMillis();
    for (int i = 0; i < registry.clients.length; i++) {
      ClientPeer client = registry.clients[i];
      if (client != null && now - client.createdTime > 9000L) {
        registry.removeClient(i);
        break;
      }
    }
  }

  /**
   * 在指定位置放入Client并通知监听器。
   */
  static void addClient(CallbackRegistry registry, int index, ClientPeer client) {
    synchronized (registry.clients) {
      // The slot and playerId are set under the same lock, so a peer's playerId always equals its
      // slot.
      registry.clients[index] = client;
      client.playerId = index;
    }
    if (registry.clientListener != null) {
      // The listener is called on the caller's thread, unlike removal, which is posted to the
      // handler.
      registry.clientListener.onClientConnected(client);
    }
  }

  static void sendPacket(CallbackRegistry registry, PendingPacket pendingPacket) {
    registry.enqueue(pendingPacket);
  }

  /**
   * 查找空闲位置。
   *
   * @return 空闲位置，没有则返回-1
   */
  static int findFreeIndex(CallbackRegistry registry) {
    // Scans from 0, so the lowest free slot is given out first.
    for (int i = 0, n = registry.clients.length; i < n; i++) {
      if (registry.clients[i] == null) {
        return i;
      }
    }
    return -1;
  }

  /**
   * 刷新Client最后被访问时间，防止被清理。
   *
   * @param p {@linkplain ClientPeer}
   */
  static void refreshTime(ClientPeer p) {
    if (p != null) {
      // Overwriting createdTime makes it a last-seen time for the 9-second idle check.
      p.createdTime = System.currentTimeMillis();
    }
  }

  /**
   * 构建关闭连接信息给客户端。
   *
   * @return {@link Envelope}
   */
  private Envelope buildSessionResponse() {
    EnvelopeBuilder b = Envelope.newBuilder();
    SessionBuilder session = Session.newBuilder();
    session.setToken(this.token);
    session.setReason(0);

    // Reply index 6 answers close request 5; onReceive case 7 also sends it to senders it rejects.
    b.setIndex(6);
    b.setSession(session.build());
    return b.build();
  }

  private PendingPacket pollPendingPacket() {
    synchronized (pendingPackets) {
      return pendingPackets.poll();
    }
  }

  @Override
  public final PendingPacket pollWrite() {
    return pollPendingPacket();
  }

  @Override
  public final boolean hasWrite() {
    return !pendingPackets.isEmpty();
  }

  /**
   * 接收到数据后在这里触发
   *
   * @param envelope 数据包
   * @param addr 来源
   */
  @Override
  public final void onReceive(Envelope envelope, SocketAddress addr) {
    switch (envelope.getIndex()) {

      // 回复名称和Token
      case 1: {
        // Any sender gets the name and token, even one that holds no slot.
        EnvelopeBuilder b = Envelope.newBuilder();
        PayloadBuilder payload = Payload.newBuilder();
        payload.setName(this.name);
        payload.setToken(this.token);
        b.setIndex(2);
        b.setPayload(payload.build());
        Envelope msg = b.build();
        enqueue(new PendingPacket(msg, addr));
      }
      break;
      // 回复配置
      case 3: {
        int position = findClientIndex(addr);
        if (position != -1) {
          Envelope msg = buildConfigResponse(gameConfig, position);
          enqueue(new PendingPacket(msg, addr));

          // 刷新Client被访问时间
          refreshTime(clients[position]);
        } else {
          // A sender without a slot is handed to the handler as a ReceiveTask instead of being
          // answered here.
          handler.post(new ReceiveTask(this, envelope, addr));
        }
      }
      break;
      // 关闭连接并移除Client
      case 5: {
        int position = findClientIndex(addr);
        Auth auth = envelope.getAuth();
        // A client is closed only when its address holds a slot and the envelope has an Auth;
        // otherwise nothing is sent.
        if (position != -1 && auth != null) {
          Envelope msg = buildSessionResponse();
          enqueue(new PendingPacket(msg, addr));

          removeClient(position);
        }
      }
      break;
      // 输入事件
      case 7:
        int position = findClientIndex(addr);
        Target event = envelope.getTarget();
        // Input from an unknown address, or an envelope without a Target, is answered with a
        // session reply instead of being dispatched.
        if (position != -1 && event != null) {
          InputEvent input = InputEvent.read(event);
          if (inputListener != null) {
            inputListener.onInputEvent(clients[position], input);
          }
        } else {
          Envelope msg = buildSessionResponse();
          enqueue(new PendingPacket(msg, addr));
        }
        break;
      // 分批返回游戏列表
      case 8:
        // Games go out in batches of 4: the first batch has type 1 and later ones type 2. With 10
        // games, i=3 sends games 0-3 as type 1, i=7 sends 4-7 as type 2, and the tail sends 8-9 as
        // type 2. With 3 games, only the tail is sent, as type 1. When the total is a multiple of
        // 4, including 0, count is 0 after the loop and an empty tail is still sent.
        if (gameListProvider != null) {
          final List<GameItem> games = gameListProvider.getGames();
          final int total = games.size();
          boolean first = true;
          int maxCount = 4;
          int count = 0;
          for (int i = 0; i < total; i++) {
            count++;
            if (count == maxCount) {
              if (first) {
                first = false;
                Envelope msg =
                    buildResponseGameList(
                        1,
                        GameListJson.toJsonRange(games, i - maxCount + 1, maxCount));
                enqueue(new PendingPacket(msg, addr));
              } else {
                Envelope msg =
                    buildResponseGameList(
                        2,
                        GameListJson.toJsonRange(games, i - maxCount + 1, maxCount));
                enqueue(new PendingPacket(msg, addr));
              }// END if(first){}else{}
              count = 0;
            } // 满4个的情况，单独发出去
          } // END for() {}
          // count is always below 4 after the loop because it is reset at 4, so this tail always
          // runs.
          if (count < maxCount) {
            String body = GameListJson.toJsonRange(games, total - count, count);
            Envelope msg =
                total < maxCount ? buildResponseGameList(1, body)
                    : buildResponseGameList(2, body);
            enqueue(new PendingPacket(msg, addr));
          }
        }// END if(gameListProvider != null){}
        break;
      case 10:
        if (gameListProvider != null) {
          // 启动游戏
          final int gamePosition = envelope.getLimit().getPosition();
          final List<GameItem> games = gameListProvider.getGames();
          if (games != null && gamePosition >= 0 && gamePosition < games.size()) {
            gameListProvider.selectGame(gamePosition);
          }
        }
        break;
      default:
        break;
    }// END switch
  }

  /**
   * 设置游戏配置
   *
   * @param cfg {@linkplain GameConfig}
   */
  public final void sendGameConfig(GameConfig cfg) {
    // Stores the new config and queues it to every connected slot, each with its own position.
    this.gameConfig = cfg;

    // 如果客户端还在线，就提醒他们更新按键配置。
    for (int i = 0, n = clients.length; i < n; i++) {
      if (clients[i] != null) {
        Envelope msg = buildConfigResponse(cfg, i);
        enqueue(new PendingPacket(msg, clients[i].address));
      }
    }
  }

  /**
   * 设置对端Client状态监听器
   *
   * @param listener {@link ClientListener}
   */
  public final void setClientListener(ClientListener listener) {
    this.clientListener = listener;
  }

  /**
   * 设置输入监听器。
   *
   * @param listener {@link InputListener}
   */
  public final void setInputListener(InputListener listener) {
    this.inputListener = listener;
  }

  /**
   * 游戏提供者
   *
   * @param provider {@link GameListProvider}
   */
  public final void registerCallback(GameListProvider provider) {
    this.gameListProvider = provider;
  }

  /**
   * Server配置器
   *
   * @param token 校验Token
   * @param name 名称
   * @param config 配置
   */
  public final void sendGameConfig(final String token, final String name,
      final GameConfig config) {
    // Only stores the values; nothing is sent until a request arrives or the other sendGameConfig
    // runs.
    this.name = name;
    this.token = token;
    this.gameConfig = config;
  }

  /**
   * 启动端口监听
   *
   * @return 是否启动成功。
   */
  public final boolean start() {
    // start can be called again: the handler is made once, and a running thread makes it return
    // true without reopening.
    if (handler == null) {
      handler = new RegistryHandler(this);
    }
    if (thread == null) {
      boolean result = GpSocket.getInstance().open();
      // The thread is started only if the socket opened, so a failed open leaves thread null and a
      // later call retries.
      if (result) {
        thread = new Thread(new SelectorLoop(this), "gps");
        thread.start();
        // Schedules message 2 on the handler 3 seconds after the loop starts.
        handler.sendEmptyMessageDelayed(2, 3000L);
      }
      return result;
    } else {
      return true;
    }
  }

  /**
   * 停止所有监听
   */
  public final boolean stop() {
    // stop only sets the flag and drops the thread reference, so a later start() opens the socket
    // and starts a new loop.
    GpSocket.getInstance().closed = true; // 关闭标志
    thread = null;
    return true;
  }

  private void enqueue(PendingPacket pendingPacket) {
    synchronized (pendingPackets) {
      pendingPackets.add(pendingPacket);
    }
    // Waking the selector lets the loop pick up the new packet instead of staying blocked in
    // select.
    GpSocket.getInstance().selector.wakeup();
  }
}
