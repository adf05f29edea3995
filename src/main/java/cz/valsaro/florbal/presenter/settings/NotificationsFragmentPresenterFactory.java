/*
 * Builds a fresh NotificationsFragmentPresenter per create() call; its push manager field is
 * filled later by injection, not here.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class NotificationsFragmentPresenterFactory implements PresenterFactory<NotificationsFragmentPresenter> {

    @Override
    public NotificationsFragmentPresenter create() {
        return new NotificationsFragmentPresenter();
    }
}
