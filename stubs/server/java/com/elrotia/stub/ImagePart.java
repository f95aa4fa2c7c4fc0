package com.elrotia.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The image and file hosts (image.*, static.*, cdn.*): every path is a placeholder PNG made on
 * first request, one solid colour taken from the path with a lighter disc in the middle.
 * Its size follows the path: splash 720x1280, banner 750x300, flag 64x48, tab icons 96x96, else
 * 400x400; ?w=&h= set it. The goods description pages on static.* are WebPart's.
 */
final class ImagePart implements Routes.Part {
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();

    static boolean imageHost(String host) {
        return host.startsWith("image.") || host.startsWith("static.") || host.startsWith("cdn.")
                || host.startsWith("img.");
    }

    @Override
    public void register(Routes routes, ShopData data) {
        routes.fallback(ImagePart::imageHost, call -> {
            if (call.host.startsWith("static.") && call.path.matches("/goods/\\d+\\.html")) return WebPart.goodsPage(data, call);
            Reply uploaded = UploadPart.storedOrNull(call);
            if (uploaded != null) return uploaded;
            int[] size = size(call);
            String key = call.path + "@" + size[0] + "x" + size[1];
            return Reply.bytes("image/png", made.computeIfAbsent(key, k -> png(call.path, size[0], size[1])))
                    .header("Cache-Control", "max-age=86400");
        });
    }

    private static int[] size(Call call) {
        String p = call.path.toLowerCase();
        int w = 400, h = 400;
        if (p.contains("splash")) { w = 720; h = 1280; }
        else if (p.contains("banner")) { w = 750; h = 300; }
        else if (p.contains("flag")) { w = 64; h = 48; }
        else if (p.contains("tab-")) { w = 96; h = 96; }
        return new int[] {Math.min(call.intParam("w", w), 2000), Math.min(call.intParam("h", h), 2000)};
    }

    static byte[] png(String path, int w, int h) {
        float hue = (path.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.80f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.20f, 0.95f));
        int d = Math.min(w, h) / 2;
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
