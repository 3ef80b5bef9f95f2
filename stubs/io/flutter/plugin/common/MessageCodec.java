// Stand-in for Flutter's MessageCodec (io.flutter.plugin.common.MessageCodec). Messages stay Java objects in this stand-in,
// so a codec only names the message form.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
