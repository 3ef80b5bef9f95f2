/*
 * Keeps a process-wide registry of cached Flutter engines and their method channels, keyed by an
 * engine id that also serves as the engine's initial route. initFlutterEngine creates, starts and
 * caches an engine only when none exists for the id, and then registers the named channels.
 * registerChannel and getMethodChannel create a FlutterChannel lazily for each id and name pair
 * and reuse it on later calls. destroyFlutterEngine destroys the engine and drops all of its
 * channels. Channel creation reads the engine from FlutterEngineCache, so the engine must be
 * initialised first, or else a null engine is passed.
 */
package com.fy.yft.ui.newhouse.flutter.client;

import android.content.Context;

import com.fy.yft.ui.newhouse.flutter.channel.FlutterChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineClient {
    /**
     * The single instance is created lazily with double-checked locking in getClient.
     */
    private static FlutterEngineClient client;
    // 引擎Id作为key,渠道名作为key2
    private Map<String, Map<String, FlutterChannel>> channels = new HashMap<>();

    public static FlutterEngineClient getClient() {
        if (client == null) {
            synchronized (FlutterEngineClient.class) {
                if (client == null) {
                    client = new FlutterEngineClient();
                }
            }
        }
        return client;
    }

    /**
     * The constructor is protected, so other code obtains the instance through getClient.
     */
    protected FlutterEngineClient() {
    }


    /**
     * 获取已经缓存的FlutterEngine
     *
     * @param activityId 引擎id
     */
    public FlutterEngine getFlutterEngine(String activityId) {
        return FlutterEngineCache.getInstance().get(activityId);
    }

    /**
     * 初始化flutter engine
     */
    public void initFlutterEngine(Context context, String activityId, String... channelNames) {
        // If the id is already cached, nothing happens, and the channelNames passed in this call
        // are not registered.
        if (getFlutterEngine(activityId) == null) {
            FlutterEngine flutterEngine = new FlutterEngine(context);
            // 设置路由，需要flutter对应处理
            flutterEngine.getNavigationChannel().setInitialRoute(activityId);
            // 以默认入口开始执行Dart代码
            flutterEngine.getDartExecutor().executeDartEntrypoint(
                    DartExecutor.DartEntrypoint.createDefault()
            );
            // The engine is cached before the channels are registered, because registerChannel
            // looks the engine up in the cache by id.
            FlutterEngineCache.getInstance().put(activityId, flutterEngine);
            //注册通道
            if (channelNames != null && channelNames.length > 0) {
                for (String channelName : channelNames) {
                    registerChannel(activityId, channelName);
                }
            }

        }
    }

    /**
     * 销毁FlutterEngine
     *
     * @param activityId 引擎id
     */
    public void destroyFlutterEngine(String activityId) {
        FlutterEngine flutterEngine = getFlutterEngine(activityId);
        if (flutterEngine != null) {
            // An unknown id is ignored, which leaves any channels registered for it without an
            // engine in the map.
            flutterEngine.destroy();
            FlutterEngineCache.getInstance().remove(activityId);
            channels.remove(activityId);
        }
    }


    /**
     * 通过引擎id和Method渠道名，构成MethodChannel
     *
     * @param activityId  引擎id
     * @param channelName 寻找某个引擎对应的MethodChannel
     */
    public FlutterChannel getMethodChannel(String activityId,
                                           String channelName) {
        FlutterChannel channel;
        // This uses the same lazy lookup as registerChannel but returns the channel. For example,
        // the first call for id A and name X creates both map entries, and a second call returns
        // that same instance.
        Map<String, FlutterChannel> ac = channels.get(activityId);
        // 注册的通道名是多样的
        if (ac == null) {
            ac = new HashMap<>();
            channel = new FlutterChannel(getFlutterEngine(activityId), channelName);
            ac.put(channelName, channel);
            channels.put(activityId, ac);
        } else {
            if (!ac.containsKey(channelName)) {
                channel = new FlutterChannel(getFlutterEngine(activityId), channelName);
                ac.put(channelName, channel);
            } else {
                channel = ac.get(channelName);
            }

        }
        return channel;
    }

    /**
     * 用于批量注册渠道,每个页面渠道都不一样，需要做好渠道隔离
     *
     * @param activityId  引擎id
     * @param channelName 需要注册的渠道名
     */
    public void registerChannel(String activityId, String channelName) {
        // A name that is already present is ignored, so an existing FlutterChannel is never
        // replaced.
        Map<String, FlutterChannel> ac = channels.get(activityId);
        if (ac == null) {
            ac = new HashMap<>();
            ac.put(channelName,
                    new FlutterChannel(getFlutterEngine(activityId), channelName));
            channels.put(activityId, ac);
        } else {
            if (!ac.containsKey(channelName)) {
                ac.put(channelName,
                        new FlutterChannel(getFlutterEngine(activityId), channelName));
            }
        }
    }

}
