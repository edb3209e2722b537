// The in-process IM server behind the JMessage IM stand-in: accounts, conversations, chat rooms and event delivery.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;

/**
 * One process holds every account: a message sent to a user waits in that user's conversation
 * until the user logs in, so one process can play both sides. Events reach the registered
 * receivers only for the user who is logged in. Every callback and event is posted to the main looper.
 */
public final class LocalIm {
    public static final int USER_NOT_EXIST = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int USER_EXISTS = 898001;
    public static final int NO_SUCH_USER = 898002;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int ALREADY_IN_ROOM = 851003;
    public static final int NOT_IN_ROOM = 852001;

    private static final class Account {
        String password;
        final UserInfo info;
        final LinkedHashMap<String, Conversation> singles = new LinkedHashMap<>();

        Account(String name) {
            info = new UserInfo(name);
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<Long, Set<String>> roomMembers = new HashMap<>();
    private static final Map<Long, Conversation> rooms = new HashMap<>();
    private static final Set<Object> receivers = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private static int nextMessageId = 1;
    private static Account current;

    private LocalIm() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void answer(final BasicCallback cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.gotResult(code, desc));
        }
    }

    private static Account account(String name) {
        Account a = accounts.get(name);
        if (a == null) {
            a = new Account(name);
            accounts.put(name, a);
        }
        return a;
    }

    public static synchronized void login(String name, String password, BasicCallback cb) {
        Account a = accounts.get(name);
        if (a == null || a.password == null) {
            answer(cb, USER_NOT_EXIST, "user not exist");
        } else if (!a.password.equals(password)) {
            answer(cb, WRONG_PASSWORD, "invalid password");
        } else {
            current = a;
            answer(cb, 0, "Success");
        }
    }

    /** Registering also logs the new user in. */
    public static synchronized void register(String name, String password, BasicCallback cb) {
        if (name == null || name.isEmpty() || password == null) {
            answer(cb, NO_SUCH_USER, "invalid user name or password");
            return;
        }
        Account a = account(name);
        if (a.password != null) {
            answer(cb, USER_EXISTS, "user exist");
            return;
        }
        a.password = password;
        current = a;
        answer(cb, 0, "Success");
    }

    /** Forgets every account, room and receiver, as a fresh IM server would. */
    public static synchronized void reset() {
        accounts.clear();
        roomMembers.clear();
        rooms.clear();
        receivers.clear();
        current = null;
    }

    public static synchronized void logout() {
        current = null;
    }

    public static synchronized UserInfo myInfo() {
        return current == null ? null : copy(current.info);
    }

    private static UserInfo copy(UserInfo info) {
        UserInfo c = new UserInfo(info.getUserName());
        synchronized (info.extras) {
            c.extras.putAll(info.extras);
        }
        return c;
    }

    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback cb) {
        // Only the extras field is applied below; any other field answers success without changing
        // anything, whereas JMessage updates the field it is given.
        if (current == null || info == null || !current.info.getUserName().equals(info.getUserName())) {
            answer(cb, NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (field == UserInfo.Field.extras) {
            synchronized (info.extras) {
                synchronized (current.info.extras) {
                    current.info.extras.clear();
                    current.info.extras.putAll(info.extras);
                }
            }
        }
        answer(cb, 0, "Success");
    }

    public static synchronized void getUserInfo(String name, final GetUserInfoCallback cb) {
        Account a = accounts.get(name);
        final UserInfo info = a == null || a.password == null ? null : copy(a.info);
        if (cb != null) {
            post(() -> cb.gotResult(info != null ? 0 : NO_SUCH_USER, info != null ? "Success" : "user not exist", info));
        }
    }

    static synchronized UserInfo userInfo(String name) {
        return account(name).info;
    }

    public static synchronized void addReceiver(Object receiver) {
        receivers.add(receiver);
    }

    public static synchronized void removeReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    public static synchronized Conversation singleConversation(String peer, boolean create) {
        if (current == null || peer == null) {
            return null;
        }
        Conversation c = current.singles.get(peer);
        if (c == null && create) {
            c = new Conversation(ConversationType.single, peer, 0);
            current.singles.put(peer, c);
        }
        return c;
    }

    /** The logged-in user's conversations, the one with the newest message first. */
    public static synchronized List<Conversation> conversations() {
        List<Conversation> list = new ArrayList<>();
        if (current != null) {
            list.addAll(current.singles.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(latest(b), latest(a)));
        return list;
    }

    private static long latest(Conversation c) {
        return c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).createTime;
    }

    public static synchronized boolean deleteSingleConversation(String peer) {
        return current != null && current.singles.remove(peer) != null;
    }

    public static synchronized Conversation roomConversation(long roomId, boolean create) {
        Conversation c = rooms.get(roomId);
        if (c == null && create) {
            c = new Conversation(ConversationType.chatroom, null, roomId);
            rooms.put(roomId, c);
        }
        return c;
    }

    /**
     * Any room id is accepted, and the room is made on first entry, whereas JMessage clients can
     * only enter chat rooms that already exist on its server.
     */
    public static synchronized void enterRoom(long roomId, final RequestCallback<Conversation> cb) {
        final int code;
        if (current == null) {
            code = NOT_LOGGED_IN;
        } else {
            Set<String> members = roomMembers.get(roomId);
            if (members == null) {
                members = new HashSet<>();
                roomMembers.put(roomId, members);
            }
            code = members.add(current.info.getUserName()) ? 0 : ALREADY_IN_ROOM;
        }
        final Conversation c = code == NOT_LOGGED_IN ? null : roomConversation(roomId, true);
        if (cb != null) {
            post(() -> cb.gotResult(code, code == 0 ? "Success" : "", c));
        }
    }

    public static synchronized void leaveRoom(long roomId, BasicCallback cb) {
        Set<String> members = roomMembers.get(roomId);
        boolean left = current != null && members != null && members.remove(current.info.getUserName());
        answer(cb, left ? 0 : NOT_IN_ROOM, left ? "Success" : "not in room");
    }

    static synchronized Message createOutgoing(Conversation c, MessageContent content) {
        Message m = new Message(nextMessageId++, content, current == null ? null : current.info, c,
                MessageStatus.created, System.currentTimeMillis());
        if (c.getType() == ConversationType.single) {
            c.messages.add(m);
        }
        return m;
    }

    /** The sender must be logged in when sending; the peer gets the message a moment later. */
    public static synchronized void send(final Message m) {
        if (m == null) {
            return;
        }
        m.status = MessageStatus.send_going;
        final boolean loggedIn = current != null && m.fromUser == current.info;
        post(() -> deliver(m, loggedIn));
    }

    private static synchronized void deliver(Message m, boolean loggedIn) {
        int code = 0;
        String me = m.fromUser == null ? null : m.fromUser.getUserName();
        if (!loggedIn) {
            code = NOT_LOGGED_IN;
        } else if (m.conversation.getType() == ConversationType.single) {
            // The peer need not be registered, because account adds an entry, so a send to an
            // unknown name still succeeds here. JMessage fails a send to a user that does not
            // exist.
            Account peer = account(m.conversation.getTargetId());
            Conversation pc = peer.singles.get(me);
            if (pc == null) {
                pc = new Conversation(ConversationType.single, me, 0);
                peer.singles.put(me, pc);
            }
            Message copy = new Message(nextMessageId++, m.getContent(), m.fromUser, pc,
                    MessageStatus.receive_success, m.createTime);
            pc.messages.add(copy);
            pc.unread++;
            if (peer == current) {
                dispatch(new MessageEvent(copy));
            }
        } else {
            Set<String> members = roomMembers.get(m.conversation.roomId);
            if (members == null || !members.contains(me)) {
                code = NOT_IN_ROOM;
            }
            // A room message goes to the members who are logged in, less the sender; in one process
            // the sender is the only user logged in, so no ChatRoomMessageEvent is raised here.
        }
        m.status = code == 0 ? MessageStatus.send_success : MessageStatus.send_fail;
        answer(m.sendCompleteCallback, code, code == 0 ? "Success" : "send failed");
    }

    /** Trans-commands are not stored: only a receiver logged in when the command arrives gets it. */
    public static synchronized void sendCommand(final String user, final String msg, BasicCallback cb) {
        if (current == null) {
            answer(cb, NOT_LOGGED_IN, "not logged in");
            return;
        }
        post(() -> {
            synchronized (LocalIm.class) {
                if (current != null && current.info.getUserName().equals(user)) {
                    dispatch(new CommandNotificationEvent(msg));
                }
            }
        });
        answer(cb, 0, "Success");
    }

    /** Calls each public onEvent* method of each receiver that takes the event, on the main looper. */
    private static void dispatch(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().startsWith("onEvent") && params.length == 1 && params[0].isInstance(event)) {
                    method.setAccessible(true);
                    post(() -> {
                        synchronized (LocalIm.class) {
                            if (!receivers.contains(receiver)) {
                                return;
                            }
                        }
                        try {
                            method.invoke(receiver, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        }
    }
}
