// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common.BinaryMessenger). With no Dart VM here, messages are
// passed as Java objects (no byte encoding): send() goes to the Dart side of a channel, a MessageHandler receives what the
// Dart side sends, and Reply carries the answer back.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    interface Reply {
        void reply(Object reply);
    }

    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    void send(String channel, Object message, Reply callback);

    void setMessageHandler(String channel, MessageHandler handler);
}
