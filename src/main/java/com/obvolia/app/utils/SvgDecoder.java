/*
 * Glide decoder that parses an input stream as an SVG document, wraps it in a resource and fixes
 * its document size to the requested target size. Because handles accepts every source, a stream
 * that is not SVG fails inside decode with an IOException rather than being left for another
 * decoder.
 */
package com.obvolia.app.utils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Accepts every stream without inspecting its contents.
        return true;
    }

    /**
     * 解析SVG并设置文档尺寸
     */
    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // For Glide's Target.SIZE_ORIGINAL the SVG keeps its own document size.
            if (width != Target.SIZE_ORIGINAL) {
                // Each dimension is checked separately, e.g. a 200 by 100 request sets document
                // width 200 and height 100, while an original-size width leaves only the height
                // changed.
                svg.setDocumentWidth(width);
            }
            if (height != Target.SIZE_ORIGINAL) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Wrapping the parse error as IOException fits the decode signature, so Glide reports
            // it as a failed load.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
