package com.elrotia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * App update: the apk files the data's appVersion.apks lists, by their path on the file host
 * (app/{channel}/{version}/{file}; an apk is a small zip that names its version, no real app),
 * and a release changing the versions that update/android (StartPart) compares against.
 */
final class UpdatePart implements Routes.Part {

    @Override
    public void register(Routes routes, ShopData data) {
        // a release: the newest version and the lowest still served (a test's own call)
        routes.post("stub/app-version", call -> {
            synchronized (data) {
                JsonObject versions = data.root.getAsJsonObject("appVersion");
                versions.addProperty("latestVersionCode", call.intParam("latestVersionCode", versions.get("latestVersionCode").getAsInt()));
                versions.addProperty("minVersionCode", call.intParam("minVersionCode", versions.get("minVersionCode").getAsInt()));
                return data.copy(versions);
            }
        });
        routes.get("app/{channel}/{version}/{file}", call -> {
            String path = String.join("/", "app", call.param("channel"), call.param("version"), call.param("file"));
            JsonObject versions = data.root.getAsJsonObject("appVersion");
            if (versions != null && versions.has("apks")) {
                for (JsonElement e : versions.getAsJsonArray("apks")) {
                    JsonObject apk = e.getAsJsonObject();
                    if (path.equals(apk.get("path").getAsString())) {
                        return Reply.bytes("application/vnd.android.package-archive", apk(apk.get("versionName").getAsString()));
                    }
                }
            }
            throw new ApiError(404, "no file " + path);
        });
    }

    private static byte[] apk(String versionName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(315532800000L); // a fixed time (1980-01-01): the same file each time it is fetched
            zip.putNextEntry(entry);
            zip.write(versionName.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
