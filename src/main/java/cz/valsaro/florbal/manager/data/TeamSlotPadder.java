/*
 * Map step that pads a slot list in place with empty TeamSlot entries and returns that same list.
 */
package cz.valsaro.florbal.manager.data;

import cz.valsaro.florbal.model.recycler.favouriteslot.TeamSlot;

import io.reactivex.functions.Function;

import java.util.List;

public final class TeamSlotPadder implements Function<List<TeamSlot>, List<TeamSlot>> {
  public static final TeamSlotPadder instance = new TeamSlotPadder();

  private TeamSlotPadder() {
  }

  // Fills the list with empty slots until it holds ten entries
  public List<TeamSlot> apply(List<TeamSlot> slots) {
    while (true) {
      List<TeamSlot> result = slots;
      if (slots.size() >= 10) {
        return result;
      }

      // Mutates the input, so the list must allow add; 3 slots get 7 empty ones, while 12 stay as
      // they are.
      slots.add(new TeamSlot());
    }
  }
}
