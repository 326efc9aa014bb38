// Stands in for the app's backend share-image service (/kx/index/pic): draws a fast-news item as a PNG.
package com.welrerel.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A 750 px wide poster: a title bar, the item's date and time, then its text wrapped to the width.
 */
class SharePicture {

    private static final int WIDTH = 750;
    private static final int MARGIN = 40;
    private static final String TITLE = "快讯";
    private static final String FOOTER = "分享自快讯频道";

    static byte[] draw(JSONObject item) {
        String text = item.getString("content").replaceAll("<[^>]*>", "");
        String family = fontFamily(text + TITLE + FOOTER);
        Font titleFont = new Font(family, Font.BOLD, 40);
        Font bodyFont = new Font(family, Font.PLAIN, 30);
        Font smallFont = new Font(family, Font.PLAIN, 24);

        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        List<String> lines = wrap(text, probe.createGraphics().getFontMetrics(bodyFont), WIDTH - 2 * MARGIN);
        probe.flush();
        int height = 260 + lines.size() * 46 + 100;

        BufferedImage image = new BufferedImage(WIDTH, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, height);
        g.setColor(new Color(0x1E, 0x2A, 0x3A));
        g.fillRect(0, 0, WIDTH, 140);
        g.setColor(Color.WHITE);
        g.setFont(titleFont);
        g.drawString(TITLE, MARGIN, 90);
        g.setColor(new Color(0x88, 0x88, 0x88));
        g.setFont(smallFont);
        g.drawString(item.getString("create_time_format"), MARGIN, 200);
        g.setColor(new Color(0x33, 0x33, 0x33));
        g.setFont(bodyFont);
        int y = 260;
        for (String line : lines) {
            g.drawString(line, MARGIN, y);
            y += 46;
        }
        g.setColor(new Color(0x88, 0x88, 0x88));
        g.setFont(smallFont);
        g.drawString(FOOTER, MARGIN, height - 50);
        g.dispose();
        return png(image);
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** 选一个能显示全部文字的字体，没有时用 SansSerif */
    private static String fontFamily(String text) {
        for (String family : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
            if (new Font(family, Font.PLAIN, 30).canDisplayUpTo(text) == -1) {
                return family;
            }
        }
        return Font.SANS_SERIF;
    }

    private static List<String> wrap(String text, FontMetrics metrics, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (metrics.stringWidth(line.toString() + c) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(c);
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return lines;
    }
}
