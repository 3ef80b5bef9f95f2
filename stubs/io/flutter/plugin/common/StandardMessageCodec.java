// Stand-in for Flutter's StandardMessageCodec (io.flutter.plugin.common.StandardMessageCodec): maps, lists, strings and numbers.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
