// Stand-in for Flutter's MethodChannel (io.flutter.plugin.common.MethodChannel): method calls on a named channel of a
// messenger. Calls from the Dart side reach the handler set here and its Result goes back to the caller; invokeMethod sends
// a call to the Dart side and hands the answer (success/error, or notImplemented when nobody answers) to the Result.
package io.flutter.plugin.common;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new BinaryMessenger.MessageHandler() {
            @Override
            public void onMessage(Object message, BinaryMessenger.Reply reply) {
                try {
                    handler.onMethodCall((MethodCall) message, toResult(reply));
                } catch (RuntimeException e) {
                    reply.reply(new Object[]{"error", "error", e.getMessage(), null});
                }
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : new BinaryMessenger.Reply() {
            @Override
            public void reply(Object reply) {
                deliver(reply, callback);
            }
        });
    }

    /**
     * 把 Result 的调用变成回给对方的信封：{"success", 值} / {"error", 码, 信息, 详情} / null（未实现）
     */
    public static Result toResult(final BinaryMessenger.Reply reply) {
        return new Result() {
            @Override
            public void success(Object result) {
                reply.reply(new Object[]{"success", result});
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(new Object[]{"error", errorCode, errorMessage, errorDetails});
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        };
    }

    /**
     * 把回来的信封交给 Result
     */
    public static void deliver(Object reply, Result callback) {
        Object[] envelope = reply instanceof Object[] ? (Object[]) reply : null;
        if (envelope == null) {
            callback.notImplemented();
        } else if ("success".equals(envelope[0])) {
            callback.success(envelope[1]);
        } else {
            callback.error((String) envelope[1], (String) envelope[2], envelope[3]);
        }
    }
}
