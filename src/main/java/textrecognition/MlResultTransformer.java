/*
 * One class serves as several result converters and component factories, with the behaviour picked
 * by an int kind. As a factory, kind 2 builds a RecognizerFactory from the app context provider,
 * and every other kind builds a FactoryPair from the registered factory and detector. As a
 * converter, kinds 0 and 1 return a text field, kind 4 turns a TextBlock into a ConfigInfo with
 * converted elements, and the remaining kinds turn a TextLine into a ServerInfo. The four shared
 * instances cover kinds 0 to 3.
 */
package textrecognition;

import android.graphics.Rect;

import app.util.CollectionUtils;
import app.util.ComponentInfo;
import app.util.ComponentInfos;
import app.util.GeometryUtils;
import app.util.LanguageInfo;
import app.util.ResultTransformer;
import app.util.StringUtils;
import app.util.TextBlock;
import app.util.TextLine;

import components.ComponentContext;

import injection.ComponentFactory;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

import mlcommon.AppContextProvider;
import mlcommon.Detector;

public final class MlResultTransformer implements ResultTransformer, ComponentFactory {
    public static final MlResultTransformer TEXT_TRANSFORMER;
    public static final MlResultTransformer LANGUAGE_TRANSFORMER;
    public static final MlResultTransformer ENGINE_FACTORY;
    public static final MlResultTransformer COMPONENT_FACTORY;
    /**
     * Selects the branch in both create and convertResult. Kinds beyond the shared instances, such
     * as 5 in the block conversion, are made with the constructor.
     */
    public final int kind;

    static {
        TEXT_TRANSFORMER = new MlResultTransformer(0);
        LANGUAGE_TRANSFORMER = new MlResultTransformer(1);
        ENGINE_FACTORY = new MlResultTransformer(2);
        COMPONENT_FACTORY = new MlResultTransformer(3);
    }

    public MlResultTransformer(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(final ComponentContext context) {
        switch (this.kind) {
            case 2:
                return new RecognizerFactory((AppContextProvider) context.get(AppContextProvider.class));
            // The default branch expects both RecognizerFactory and Detector to be registered in
            // the context.
            default:
                return new FactoryPair((RecognizerFactory) context.get(RecognizerFactory.class), (Detector) context.get(Detector.class));
        }
    }

    @Override
    public final Object convertResult(final Object o) {
        switch (this.kind) {
            case 0: {
                final session.ConfigInfo configInfo = (session.ConfigInfo)o;
                final String value = (String)configInfo.text;
                String result = value;
                // A missing text becomes an empty string, so this branch never returns null.
                if (value == null) {
                    result = "";
                }
                return result;
            }
            case 1: {
                final session.RemoteInfo remoteInfo = (session.RemoteInfo)o;
                final String value = (String)remoteInfo.text;
                String result = value;
                if (value == null) {
                    result = "";
                }
                return result;
            }
            case 4: {
                final TextBlock textBlock = (TextBlock)o;
                final List pointsOf = GeometryUtils.pointsOf(textBlock.geometry);
                final String text = textBlock.text;
                String blockText = text;
                // Blank block text becomes empty and a blank language becomes und. The bounds are
                // computed from the geometry's points.
                if (StringUtils.isBlank(text)) {
                    blockText = "";
                }
                final Rect boundsOf = GeometryUtils.boundsOf(pointsOf);
                final String language = textBlock.language;
                String languageCode;
                if (StringUtils.isBlank(language)) {
                    languageCode = "und";
                }
                else {
                    languageCode = language;
                }
                // Elements are mapped through a new kind-5 instance, whose convertResult takes the
                // TextLine branch.
                final AbstractList elements = CollectionUtils.transform(Arrays.asList(textBlock.element), new MlResultTransformer(5));
                final float rotation = textBlock.geometry.rotation;
                return new session.ConfigInfo(blockText, boundsOf, pointsOf, languageCode, elements);
            }
            default: {
                final TextLine textLine = (TextLine)o;
                final List linePoints = GeometryUtils.pointsOf(textLine.geometry);
                final String lineText = textLine.text;
                // Blank line text becomes empty and a blank language becomes und, as for blocks.
                // The result carries text, bounds, points and language but no elements.
                String text = "";
                if (!StringUtils.isBlank(lineText)) {
                    text = lineText;
                }
                final Rect lineBounds = GeometryUtils.boundsOf(linePoints);
                final String lineLanguage = textLine.language;
                String languageCode;
                if (StringUtils.isBlank(lineLanguage)) {
                    languageCode = "und";
                }
                else {
                    languageCode = lineLanguage;
                }
                final float rotation = textLine.geometry.rotation;
                final ComponentInfo empty = ComponentInfos.EMPTY;
                final LanguageInfo defaultLanguageInfo = LanguageInfo.DEFAULT_LANGUAGE_INFO;
                return new session.ServerInfo(text, lineBounds, linePoints, languageCode);
            }
        }
    }
}
