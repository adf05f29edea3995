/*
 * Dagger-generated injector that fills the league detail presenter's two @Inject fields from
 * providers. It writes the protected fields directly, which works because it sits in the
 * presenter's package.
 */
package cz.valsaro.florbal.presenter.league;

import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseLeagueDetailActivityPresenter_MembersInjector implements MembersInjector<BaseLeagueDetailActivityPresenter>
{
	private final Provider<OttoBusManager> ottoBusManagerProvider;

	private final Provider<LeagueDataManager> leagueDataManagerProvider;

	public BaseLeagueDetailActivityPresenter_MembersInjector(Provider<OttoBusManager> ottoBusManagerProvider, Provider<LeagueDataManager> leagueDataManagerProvider)
	{
		this.ottoBusManagerProvider = ottoBusManagerProvider;
		this.leagueDataManagerProvider = leagueDataManagerProvider;
	}

	public static MembersInjector<BaseLeagueDetailActivityPresenter> create(Provider<OttoBusManager> ottoBusManagerProvider, Provider<LeagueDataManager> leagueDataManagerProvider)
	{
		return new BaseLeagueDetailActivityPresenter_MembersInjector(ottoBusManagerProvider, leagueDataManagerProvider);
	}

	/**
	 * Asks each provider for a value at call time, first the bus manager and then the league data
	 * manager, and assigns them to the instance.
	 */
	@Override
	public void injectMembers(BaseLeagueDetailActivityPresenter instance)
	{
		injectMOttoBusManager(instance, ottoBusManagerProvider.get());
		injectMLeagueDataManager(instance, leagueDataManagerProvider.get());
	}

	/**
	 * Each static setter can also be called alone. The annotation records the fully qualified
	 * field that it fills.
	 */
	@InjectedFieldSignature("cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter.mOttoBusManager")
	public static void injectMOttoBusManager(BaseLeagueDetailActivityPresenter instance, OttoBusManager mOttoBusManager)
	{
		instance.mOttoBusManager = mOttoBusManager;
	}

	@InjectedFieldSignature("cz.valsaro.florbal.presenter.league.BaseLeagueDetailActivityPresenter.mLeagueDataManager")
	public static void injectMLeagueDataManager(BaseLeagueDetailActivityPresenter instance, LeagueDataManager mLeagueDataManager)
	{
		instance.mLeagueDataManager = mLeagueDataManager;
	}
}
