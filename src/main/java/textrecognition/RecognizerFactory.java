/*
 * Builds a RecognizerImpl for the given options, using the model source named by the options. The
 * engine is picked from the installed Play services version and from whether the model is thick.
 */
package textrecognition;

import android.content.Context;

import app.bridge.BaseFactory;
import app.util.ModelSource;
import app.util.ModelSourceFactory;

import com.google.android.gms.internal.ads.lr;

import mlcommon.AppContextProvider;

import mlsupport.ConnectionHolder;

import playservices.ServiceVersions;

import textoptions.ModelOptions;

public final class RecognizerFactory extends BaseFactory {
    public final AppContextProvider provider;

    public RecognizerFactory(final AppContextProvider provider) {
        super(5);
        this.provider = provider;
    }

    @Override
    public final Object createRecognizer(final Object o) {
        final ModelOptions options = (ModelOptions) (session.RecognizerOptions) o;

        final ModelSource modelSource = ModelSourceFactory.create(options.getModelName());

        boolean firstRun = RecognizerImpl.firstRun;

        // The app context from the provider is used both for the version check and by whichever
        // engine gets built.
        Context context = provider.getContext();

        // older Play services without a thick model fall back to the legacy engine
        RecognitionEngine engine = ServiceVersions.getVersion(context) < 204700000 && !options.isThick()
                ? new ConnectionHolder(context)
                : new lr(context, options, modelSource);

        // The same model source goes to the recognizer, which posts its logging tasks through it.
        final RecognizerImpl recognizer = new RecognizerImpl(modelSource, engine, options);
        return recognizer;
    }
}
