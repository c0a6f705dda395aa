/*
 * Contract for any object that supplies a handler on request.
 */
package app.ui;

import handler.Handler;

public interface HandlerProvider {
    Handler getHandler();
}
