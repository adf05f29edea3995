/*
 * Presents one article preview in a list. loadArticle pushes the perex, title, formatted publish
 * date and headline image URL to the view, in that order. A click sends the preview back together
 * with its adapter position, so the view knows which item was chosen. Each view call is skipped
 * while no view is attached, so values sent during that time are lost and loadArticle has to run
 * again after attaching.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.model.response.news.list.ArticlePreviewResponse;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.DateUtils;

public class ArticlePreviewFragmentPresenter extends BasePresenter<ArticlePreviewFragmentView>
{

	private ArticlePreview articlePreview;
	/**
	 * The position in the list adapter. It is stored unchanged and only passed back on click.
	 */
	private int adapterPosition;

	public ArticlePreviewFragmentPresenter(ArticlePreview articlePreview, int adapterPosition)
	{
		this.articlePreview = articlePreview;
		this.adapterPosition = adapterPosition;
	}

	@Override
	protected void inject()
	{
		getPresenterComponent().inject(this);
	}

	public int getAdapterPosition()
	{
		return adapterPosition;
	}

	public ArticlePreview getArticlePreview()
	{
		return articlePreview;
	}

	public void loadArticle()
	{
		ArticlePreviewResponse articlePreviewResponse = articlePreview.getArticlePreviewResponse();
		showArticlePerex(articlePreviewResponse.getPerex());
		showArticleTitle(articlePreviewResponse.getTitle());
		// The publish date is turned into display text with the DateUtils.formatDate pattern
		// before it reaches the view.
		showArticleDate(DateUtils.formatDateToStringFormat(articlePreviewResponse.getDatePublish(), DateUtils.formatDate));
		showArticleImage(articlePreviewResponse.getImgHeadlineUrl());
	}

	public void onArticlePreviewClick()
	{
		showArticleClicked();
	}

	// private
	private void showArticleClicked()
	{
		if (isViewAttached())
		{
			getView().notifyOnArticleClicked(articlePreview, adapterPosition);
		}
	}

	private void showArticleDate(String date)
	{
		if (isViewAttached())
		{
			getView().notifyWithArticleDate(date);
		}
	}

	private void showArticleImage(String imgUrl)
	{
		if (isViewAttached())
		{
			getView().notifyArticleImage(imgUrl);
		}
	}

	private void showArticlePerex(String perex)
	{
		if (isViewAttached())
		{
			getView().notifyWithArticlePerex(perex);
		}
	}

	private void showArticleTitle(String title)
	{
		if (isViewAttached())
		{
			getView().notifyWithArticleTitle(title);
		}
	}
}
