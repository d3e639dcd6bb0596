/*
 * Stand-in for the live rooms' chat socket of the program's own server (see StubServer, README).
 *
 * A small RFC 6455 websocket server on 127.0.0.1 (a ServerSocket on a free port, started and
 * stopped with StubServer). The app opens the room_url that the live answers carry,
 * ws://HOST:PORT/live/room/<room id> (HOST is the host the app reached the HTTP server by), and
 * reads each text frame as LiveSocketManager.dispatchMessage does: {"ext":{"type":..,"data":{..}}},
 * type "-1" a chat line (LiveBulletEntity), "-2" a gift, "-3" the room's counts and status.
 * A chat line reaches a room through POST live/room/bullet (kept in State) and goes out to each
 * socket of that room; a text frame that a client sends goes to the room's other sockets as it is.
 * A ping gets a pong, a close gets a close.
 */
package stubserver;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LiveSocket {
    private static final Pattern ROOM = Pattern.compile("GET /live/room/(\\d+)[ ?]");
    private final State state;
    private final ServerSocket server;

    LiveSocket(State state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "live-socket");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (State.Live l : state.lives.values().toArray(new State.Live[0])) {
            for (Peer p : l.sockets) {
                p.close();
            }
        }
    }

    /** a text frame to every socket open on the room, but the one it came from */
    void send(State.Live room, String text, Peer from) {
        for (Peer p : room.sockets) {
            if (p != from) {
                p.frame(1, text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "live-socket-peer");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Peer p = null;
        State.Live room = null;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            // the handshake: the request line and headers up to the empty line
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.readUnsignedByte());
            }
            Matcher m = ROOM.matcher(head);
            Matcher key = Pattern.compile("(?im)^Sec-WebSocket-Key:\\s*(\\S+)").matcher(head);
            if (!m.find() || !key.find() || (room = state.lives.get(Integer.parseInt(m.group(1)))) == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.close();
                return;
            }
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            p = new Peer(s, out);
            room.sockets.add(p);
            // frames: a message may come in pieces (continuation frames) up to the one with FIN
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOp = 0;
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int op = b0 & 0x0f;
                if (op == 8) {
                    p.frame(8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    break;
                } else if (op == 9) {
                    p.frame(10, payload);
                } else if (op == 0 || op == 1 || op == 2) {
                    messageOp = op == 0 ? messageOp : op;
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        if (messageOp == 1) {
                            send(room, new String(message.toByteArray(), StandardCharsets.UTF_8), p);
                        }
                        message.reset();
                    }
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            if (p != null) {
                room.sockets.remove(p);
                p.close();
            }
        }
    }

    /** one open socket; frames from the server go out unmasked */
    static class Peer {
        private final Socket socket;
        private final OutputStream out;

        Peer(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = new BufferedOutputStream(out);
        }

        synchronized void frame(int op, byte[] payload) {
            try {
                out.write(0x80 | op);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) {
                        out.write(i > 3 ? 0 : payload.length >>> (8 * i) & 0xff);
                    }
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
