package shared.app.core.common.di.module;

/**
 * Makes the presenters and repositories that AppComponentImpl hands to the screens; each screen's
 * provider is added as the screen is joined.
 */
public final class AppModule {
}
