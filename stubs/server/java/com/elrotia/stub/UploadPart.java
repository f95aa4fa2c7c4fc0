package com.elrotia.stub;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploaded files. The file bucket is the image host: a PUT of a path there stores the body (the
 * app's S3 transfers), and a GET of a stored path answers it instead of a placeholder (ImagePart
 * asks here first; no route takes a stored path). POST upload-file/{model_name} takes a multipart form (or a bare body), stores
 * its file under {model_name}/ and answers the stored name, which the image host then serves
 * (AccountPart's profile/avatar keeps its picture so too).
 */
final class UploadPart implements Routes.Part {
    private static final Map<String, Stored> files = new ConcurrentHashMap<>();

    private static final class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    @Override
    public void register(Routes routes, ShopData data) {
        routes.post("upload-file/{model_name}", call -> {
            String[] file = {"upload.bin", call.header("Content-Type")};
            byte[] bytes = call.body;
            String type = call.header("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Map<String, Object> part = firstFilePart(call.body, type);
                if (part == null) throw new ApiError(400, "no file in the form");
                file[0] = (String) part.get("filename");
                file[1] = (String) part.get("type");
                bytes = (byte[]) part.get("bytes");
            }
            if (bytes.length == 0) throw new ApiError(400, "empty file");
            String name = call.param("model_name") + "/" + UUID.randomUUID() + "-" + file[0].replaceAll("[^\\w.-]", "_");
            store("/" + name, file[1], bytes);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fileName", name);
            return answer;
        });
    }

    /** For the image host: stores a PUT, answers a GET of a stored path; null for anything else. */
    static Reply storedOrNull(Call call) {
        if (call.method.equals("PUT")) {
            if (call.body.length == 0) throw new ApiError(400, "empty upload");
            store(call.path, call.header("Content-Type"), call.body);
            return Reply.text(200, "text/plain", "");
        }
        String path = stored(call);
        Stored stored = path == null ? null : files.get(path);
        return stored == null ? null : Reply.bytes(stored.contentType, stored.bytes);
    }

    /** The stored path a call of the image host asks for (the app's image loader adds .webp to it), else null. */
    static String stored(Call call) {
        String path = files.containsKey(call.path) ? call.path : call.path.replaceFirst("\\.webp$", "");
        return ImagePart.imageHost(call.host) && files.containsKey(path) ? path : null;
    }

    /** Keeps a file of that type (null: unknown) at that path of the image host; the path. */
    static String store(String path, String type, byte[] bytes) {
        files.put(path, new Stored(type != null ? type : "application/octet-stream", bytes));
        return path;
    }

    /** The first part of a multipart body that carries a filename: its filename, type and bytes. */
    static Map<String, Object> firstFilePart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher type = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("filename", name.group(1).isEmpty() ? "upload.bin" : name.group(1).replaceAll(".*[/\\\\]", ""));
            result.put("type", type.find() ? type.group(1) : null);
            result.put("bytes", content.getBytes(StandardCharsets.ISO_8859_1));
            return result;
        }
        return null;
    }
}
