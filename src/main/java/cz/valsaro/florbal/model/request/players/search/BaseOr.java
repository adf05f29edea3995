/*
 * Empty supertype that lets the search Where hold both name clauses in one list.
 */
package cz.valsaro.florbal.model.request.players.search;

public abstract class BaseOr {
}
