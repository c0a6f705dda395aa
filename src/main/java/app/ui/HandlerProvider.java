package app.ui;

import handler.Handler;

public abstract interface HandlerProvider {
    Handler getHandler();
}
