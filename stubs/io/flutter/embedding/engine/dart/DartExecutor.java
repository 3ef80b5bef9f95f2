// Stand-in for Flutter's DartExecutor (io.flutter.embedding.engine.dart.DartExecutor), written for this app: the engine's
// messenger. No Dart code runs here; the Dart side of each channel is played by runs and tests through setDartMessageHandler
// (answers what the app sends) and sendFromDart/invokeFromDart (calls the app's handlers). Messages are delivered at once.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private final Map<String, MessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, MessageHandler> dartHandlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    /**
     * Only stores the entrypoint, replacing any earlier one, and no Dart code starts; the real
     * DartExecutor runs that Dart function and ignores a second call with a warning.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    @Override
    public void send(String channel, Object message, Reply callback) {
        MessageHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback != null ? callback : NO_REPLY);
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    // ------------------------------------------------------------------ Dart 侧（由运行/测试扮演）

    public void setDartMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    public void sendFromDart(String channel, Object message, Reply reply) {
        MessageHandler handler = platformHandlers.get(channel);
        Reply target = reply != null ? reply : NO_REPLY;
        if (handler != null) {
            handler.onMessage(message, target);
        } else {
            target.reply(null);
        }
    }

    public void invokeFromDart(String channel, String method, Object arguments, final MethodChannel.Result result) {
        sendFromDart(channel, new MethodCall(method, arguments), new Reply() {
            @Override
            public void reply(Object reply) {
                if (result != null) {
                    MethodChannel.deliver(reply, result);
                }
            }
        });
    }

    private static final Reply NO_REPLY = new Reply() {
        @Override
        public void reply(Object reply) {
        }
    };
}
