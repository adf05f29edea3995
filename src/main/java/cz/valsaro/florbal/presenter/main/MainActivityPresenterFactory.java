/*
 * Holds the push payload, which may be null, so that create() can build a main screen presenter
 * carrying it.
 */
package cz.valsaro.florbal.presenter.main;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class MainActivityPresenterFactory implements PresenterFactory<MainActivityPresenter>
{

	private @Nullable final PushDataPayload pushDataPayload;

	public MainActivityPresenterFactory(@Nullable PushDataPayload pushDataPayload)
	{
		this.pushDataPayload = pushDataPayload;
	}

	@Override
	public MainActivityPresenter create()
	{
		return new MainActivityPresenter(pushDataPayload);
	}
}
