/*
 * Stores an article preview and its adapter position so that create() can build a new presenter
 * holding both values.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ArticlePreviewFragmentPresenterFactory implements PresenterFactory<ArticlePreviewFragmentPresenter>
{
	private int adapterPosition;
	private ArticlePreview articlePreview;

	public ArticlePreviewFragmentPresenterFactory(ArticlePreview articlePreview, int adapterPosition)
	{
		this.articlePreview = articlePreview;
		this.adapterPosition = adapterPosition;
	}

	@Override
	public ArticlePreviewFragmentPresenter create()
	{
		return new ArticlePreviewFragmentPresenter(articlePreview, adapterPosition);
	}
}
