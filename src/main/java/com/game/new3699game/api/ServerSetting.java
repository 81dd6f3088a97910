/*
 * Passes each URL string through three chained regex rewrites, using a host that is read fresh on
 * every call, so changing the property takes effect on the next call.
 */
package com.game.new3699game.api;

/**
 * 服务器地址设置：唯一读取 app.server.host（系统属性）或 APP_SERVER_HOST（环境变量）的地方。
 * 设置后，代码里固定地址的主机换成这个主机，端口和路径不变（https 地址改走同一端口的 http，
 * 因为本机的替代服务器只讲 http）；未设置时原地址不变。
 */
public final class ServerSetting {
    public static final String PROPERTY = "app.server.host";

    private ServerSetting() {
    }

    public static String url(String url) {
        String host = System.getProperty(PROPERTY, System.getenv("APP_SERVER_HOST"));
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        return url.replaceFirst("^https://([^/:?#]+)(?=[/?#]|$)", "https://$1:443")
                .replaceFirst("^https://", "http://")
                .replaceFirst("^(\\w+://)[^/:?#]+", "$1" + host);
    }
}
