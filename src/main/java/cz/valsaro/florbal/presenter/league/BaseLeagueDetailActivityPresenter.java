/*
 * Presents one league on a detail screen: it keeps the league preview and its selection type,
 * splits the league's super structures into two tab lists, and toggles whether the league is a
 * favourite. The toggle subscribes to a delete or a write call on the league data manager. On
 * success it flips the league's flag, posts a LEAGUES reload event on the bus, refreshes the
 * view's menu item and shows a snack. On failure it only shows a snack. The two managers are
 * field-injected, so they stay null until inject() has run, and every view call is skipped while
 * no view is attached.
 */
package cz.valsaro.florbal.presenter.league;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.manager.data.LeagueDataManager;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.entity.league.SuperStructuresInTabs;
import cz.valsaro.florbal.model.otto.ReloadEvent;
import cz.valsaro.florbal.model.response.playoff.superstructures.SuperStructuresResponse;
import cz.valsaro.florbal.persistance.paper.PaperErrorMessageException;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseLeagueDetailActivityPresenter extends BasePresenter<BaseLeagueDetailActivityView>
{

	/**
	 * Used to register the screen for bus events and to post the reload event after a favourite
	 * change.
	 */
	@Inject
	protected OttoBusManager mOttoBusManager;

	/**
	 * Runs the asynchronous write or delete of the favourite league, keyed by the league's
	 * persistent id.
	 */
	@Inject
	protected LeagueDataManager mLeagueDataManager;

	private LeaguePreview league;
	private BaseLeagueDetailActivity.LeagueSelectionType leagueSelectionType;

	public BaseLeagueDetailActivityPresenter(LeaguePreview leagues,
		BaseLeagueDetailActivity.LeagueSelectionType leagueSelectionType)
	{
		this.league = leagues;
		this.leagueSelectionType = leagueSelectionType;
	}

	@Override
	protected void inject()
	{
		getPresenterComponent()
			.inject(this);
	}

	/**
	 * True when at least one super structure is not pre-season, because the count of
	 * non-pre-season items is then above zero.
	 */
	public boolean containPostSeasonSuperStructures()
	{
		return Stream.of(getLeaguePreview()
			.getSuperStructures())
			.filter(item -> !item.isPreSeason())
			.count() != 0;
	}

	public String getLeagueName()
	{
		return league.getLeagueFullName();
	}

	public LeaguePreview getLeaguePreview()
	{
		return league;
	}

	public BaseLeagueDetailActivity.LeagueSelectionType getLeagueSelectionType()
	{
		return leagueSelectionType;
	}

	/**
	 * Picks the split from the data. For example, with A (pre-season, active), B (pre-season,
	 * inactive) and C (not pre-season), the tabs are [C] and [A, B]. Without C they are [A] and
	 * [B].
	 */
	public SuperStructuresInTabs getSuperStructuresForTabs()
	{
		List<SuperStructuresResponse> firstPageList;
		List<SuperStructuresResponse> secondPageList;
		if (containPostSeasonSuperStructures()) // first display 'PostSeason', then 'PreSeason'
		{
			firstPageList = getPostSeasonSuperStructures();
			secondPageList = getPreSeasonSuperStructures();
		}
		else // first display active 'PreSeason', then inactive 'PreSeason', both of them PreSeason type
		{
			firstPageList = getActivePreSeasonSuperStructures();
			secondPageList = getInactivePreSeasonSuperStructures();
		}

		return new SuperStructuresInTabs(firstPageList, secondPageList);
	}

	public boolean isLeagueFavourite()
	{
		// Guards against a missing league, so it returns false instead of failing.
		return league != null
			&& league.isFavourite();
	}

	public boolean isLeagueNull()
	{
		return league == null;
	}

	/**
	 * Only refreshes the menu item, which lets the view redraw the favourite state from
	 * isLeagueFavourite().
	 */
	public void loadLeague()
	{
		notifyMenuItem();
	}

	public void registerBus(BaseLeagueDetailActivity activity)
	{
		mOttoBusManager.registerEventBus(activity);
	}

	/**
	 * The branch follows the current flag, but the flag itself changes only in onDeleteSuccess or
	 * onSaveSuccess, so a failed call leaves it unchanged.
	 */
	public void swapFavouriteFlag()
	{
		if (league.isFavourite())
		{
			subscribeService(mLeagueDataManager.deleteLeagueWithOrderByKey(league.getPersistentId()), getDeleteConsumer(), getDeleteErrorConsumer());
		}
		else
		{
			subscribeService(mLeagueDataManager.writeLeagueWithOrder(league), getSaveConsumer(), getSaveErrorConsumer());
		}
	}

	public void unregisterBus(BaseLeagueDetailActivity activity)
	{
		mOttoBusManager.unregisterEventBus(activity);
	}

	// private
	private List<SuperStructuresResponse> filterSuperStructures(Predicate<SuperStructuresResponse> superStructuresResponsePredicate)
	{
		final List<SuperStructuresResponse> list = new ArrayList<>();

		// With no super structures, the fresh empty list is returned, so callers always get a list
		// to iterate.
		if (CollectionUtils.hasItems(getLeaguePreview().getSuperStructures()))
		{
			return Stream.of(getLeaguePreview().getSuperStructures())
				.filter(superStructuresResponsePredicate)
				.toList();
		}

		return list;
	}

	private List<SuperStructuresResponse> getActivePreSeasonSuperStructures()
	{
		return filterSuperStructures(SuperStructuresResponse -> SuperStructuresResponse.isActive() && SuperStructuresResponse.isPreSeason());
	}

	private Consumer<String> getDeleteConsumer()
	{
		return this::onDeleteSuccess;
	}

	private Consumer<Throwable> getDeleteErrorConsumer()
	{
		return this::onDeleteError;
	}

	private List<SuperStructuresResponse> getInactivePreSeasonSuperStructures()
	{
		return filterSuperStructures(SuperStructuresResponse -> !SuperStructuresResponse.isActive() && SuperStructuresResponse.isPreSeason());
	}

	/**
	 * This predicate and the one in getPreSeasonSuperStructures are exact opposites, so every
	 * super structure lands in exactly one of the two tabs.
	 */
	private List<SuperStructuresResponse> getPostSeasonSuperStructures()
	{
		return filterSuperStructures(SuperStructuresResponse -> !SuperStructuresResponse.isPreSeason());
	}

	private List<SuperStructuresResponse> getPreSeasonSuperStructures()
	{
		return filterSuperStructures(SuperStructuresResponse::isPreSeason);
	}

	private Consumer<LeaguePreview> getSaveConsumer()
	{
		return this::onSaveSuccess;
	}

	private Consumer<Throwable> getSaveErrorConsumer()
	{
		return this::onSaveError;
	}

	private void notifyMenuItem()
	{
		if (isViewAttached())
		{
			getView().notifyMenuItem();
		}
	}

	private void onDeleteError(Throwable throwable) throws Exception
	{
		showSnack(R.string.league_delete_error);
	}

	/**
	 * The flag is cleared before notifyMenuItem so the view reads the new state. The reload event
	 * lets bus subscribers refresh their league lists.
	 */
	private void onDeleteSuccess(String s) throws Exception
	{
		league.setFavourite(false);
		mOttoBusManager.postReloadEvent(ReloadEvent.LEAGUES);
		notifyMenuItem();
		showSnack(R.string.league_delete_success);
	}

	private void onSaveError(Throwable throwable) throws Exception
	{
		// This exception carries its own message resource, which is shown instead of the generic
		// save error.
		if (throwable instanceof PaperErrorMessageException)
		{
			showSnack(((PaperErrorMessageException) throwable).getErrorMessage());
		}
		else
		{
			showSnack(R.string.league_save_error);
		}
	}

	private void onSaveSuccess(LeaguePreview leaguePreview) throws Exception
	{
		league.setFavourite(true);
		mOttoBusManager.postReloadEvent(ReloadEvent.LEAGUES);
		notifyMenuItem();
		showSnack(R.string.league_save_success);
	}

	/**
	 * When no view is attached the message is dropped, not queued.
	 */
	private void showSnack(int resId)
	{
		if (isViewAttached())
		{
			getView().notifyWithSnack(resId);
		}
	}
}
