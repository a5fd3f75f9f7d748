/*
 * Loads the WebView provider factory once in a static initializer and exposes it as provider. When
 * the factory class cannot be found, a FallbackProvider is used instead; any other reflection
 * failure is rethrown as RuntimeException, which makes the class fail to initialize.
 */
package app.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.ads.callbacks2.Equality;

import render.AdRenderHandle;

import tools.SupportUtils;

public abstract class WebViewProviderLoader {
    public static final AdViewState provider;

    static {
        AdViewState instance;
        load: {
            InvocationHandler handle;
            try {
                handle = Equality.loadFactory();
            }
            catch(IllegalAccessException t)  {
                throw new RuntimeException(t);
            }
            catch(InvocationTargetException t) {
                throw new RuntimeException(t);
            }
            catch(ClassNotFoundException t) {
                // No provider factory is available, so a fallback is used.
                instance = new FallbackProvider();
                break load;
            }
            catch(NoSuchMethodException t) {
                throw new RuntimeException(t);
            }

            // The factory handle is cast to its boundary interface and wrapped in an
            // AdRenderHandle of kind 7.
            instance = new AdRenderHandle((WebViewProviderFactoryBoundaryInterface) SupportUtils.castTo(WebViewProviderFactoryBoundaryInterface.class,
                handle), 7);
        }

        provider = instance;
    }
}
