// Stands in for xUtils 2 (com.lidroid.xutils, not served): body parameters of a request, sent by HttpUtils as
// application/x-www-form-urlencoded, or as multipart/form-data once a File part is added. Charset UTF-8.
package com.lidroid.xutils.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Only body parameters are offered; the library's query-string parameters and request headers are
 * not.
 */
public class RequestParams {
    /**
     * A fixed boundary, where the library's multipart body makes a random one for each request.
     */
    private static final String BOUNDARY = "----xutils-stand-in-7d3a91c2";
    /** Parts in the order added: {name, String value} or {name, File, mime type}. */
    private final List<Object[]> parts = new ArrayList<Object[]>();
    private boolean multipart;

    public void addBodyParameter(String name, String value) {
        parts.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        parts.add(new Object[]{name, file, mimeType});
        multipart = true;
    }

    public String getContentType() {
        return multipart ? "multipart/form-data; boundary=" + BOUNDARY
                : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public void writeTo(OutputStream out) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Object[] part : parts) {
            String name = (String) part[0];
            if (!multipart) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(name, "UTF-8")).append('=')
                        .append(part[1] == null ? "" : URLEncoder.encode((String) part[1], "UTF-8"));
            } else if (part.length == 2) {
                write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + (part[1] == null ? "" : part[1]) + "\r\n");
            } else {
                File file = (File) part[1];
                write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: " + part[2] + "\r\n\r\n");
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } finally {
                    in.close();
                }
                write(out, "\r\n");
            }
        }
        write(out, multipart ? "--" + BOUNDARY + "--\r\n" : form.toString());
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes("UTF-8"));
    }
}
