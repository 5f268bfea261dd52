package shared.app.core.common.di.component;

/**
 * Gives the screens their presenters and repositories: one inject method per screen, added as
 * each screen is joined.
 */
public interface AppComponent {
}
