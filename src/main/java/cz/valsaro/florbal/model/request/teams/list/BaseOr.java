/*
 * Empty supertype that lets the team Where list both id clauses together.
 */
package cz.valsaro.florbal.model.request.teams.list;

public abstract class BaseOr {
}
