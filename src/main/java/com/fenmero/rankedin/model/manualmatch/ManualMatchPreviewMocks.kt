/*
 * Builds fixed sample data for a two-player manual match: one match entity with default players,
 * and hard-coded point lists shaped for each scoring mode. createPreviewPointsFor reads a sport
 * type's scoring mode and picks one of four list builders, so a caller pairs an entity from
 * createPreviewMatch with the points for the sport it wants to show. Each builder takes no input
 * and returns a new list on every call. All points leave matchIdFk and id null, so no point
 * carries a match key or row id. The functions share no state and can be called in any order.
 */
package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.ScoringMode
import com.fenmero.rankedin.shared.model.SportType
import java.util.Date

/**
 * Returns 14 points, all with game 1 and period 1. The first nine are ExplicitGame entries in set
 * 1, credited to First five times, then Second three times, then First once, so set 1 stands at 6
 * to 3 for First. The last five are SmallPoint entries in set 2, all for First. A consumer that
 * splits points with isGameType and isRallyPoint therefore gets nine game entries, all in set 1,
 * and five rally entries, all in set 2. This is the only builder that uses a second set or any
 * ExplicitGame entry.
 */
fun createSetPreviewPoints(): List<Point> {
    // arrayListOf yields a new mutable ArrayList on each call, handed back through the read-only
    // List type, so no two callers share a list. Many entries are structurally identical, and
    // because Point is a data class they compare equal; distinct() or putting them in a set would
    // collapse each repeated run to a single point, so counts must be taken on the list itself.
    return arrayListOf(
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.ExplicitGame
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 2,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 2,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 2,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 2,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 2,
            period = 1,
            type = Point.Type.SmallPoint
        )
    )
}

/**
 * Returns nine points in game 1, set 1, period 1, with the type left at its SmallPoint default.
 * The scorers follow the same order as the first nine set points: First five times, Second three
 * times, then First once, ending 6 to 3 for First. Because the type is SmallPoint instead of
 * ExplicitGame, every entry passes isRallyPoint and none passes isGameType. Since everything sits
 * in period 1, grouping by period yields one group of nine.
 */
fun createPeriodPreviewPoints(): List<Point> {
    // First leads after every point: the tally runs 1-0 to 5-0, then 5-1, 5-2 and 5-3, and the
    // last point makes it 6-3.
    return arrayListOf(
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        )
    )
}

/**
 * Returns eight points in game 1, set 1, period 1, again with the default SmallPoint type: First
 * five times, then Second three times, for a 5 to 3 tally. It is the period list without its final
 * point, so the two lists differ only in length and closing score. No entry uses PoolBilliardRace
 * or any other race-specific type.
 */
fun createRacePreviewPoints(): List<Point> {
    // Entries are grouped by scorer rather than interleaved, so the running tally is 1-0 up to 5-0
    // for First, then 5-1, 5-2 and 5-3.
    return arrayListOf(
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1
        )
    )
}

/**
 * Returns 84 points, all in game 1, set 1, period 1. The list opens with the same eight SmallPoint
 * entries as the race list, First five times and Second three times. It then runs one block per
 * type in a fixed order: Out twice, Ball four times, Strike three times, a block of Pitch, Wickets
 * three times, a block of Runs, a block of Target, Over three times and CricketBall four times.
 * Pitch, Runs and Target together fill 57 of the 84 entries. Every entry after the first eight is
 * credited to First, so Second has only its three rally points.
 */
fun createInningPreviewPoints(): List<Point> {
    // Because the list mixes types, a consumer has to filter by type before counting: only Ball
    // entries gives 4, only Strike gives 3, while the plain size is 84. No entry is a game type,
    // only the first eight pass isRallyPoint, and Inning and PoolBilliardRace never appear.
    return arrayListOf(
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.Second,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.SmallPoint
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Out
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Out
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Ball
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Ball
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Ball
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Ball
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Strike
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Strike
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Strike
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Pitch
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Wickets
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Wickets
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Wickets
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Runs
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Target
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Over
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Over
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.Over
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.CricketBall
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.CricketBall
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.CricketBall
        ),
        Point(
            scoringPlayerPosition = PlayerPosition.First,
            game = 1,
            set = 1,
            period = 1,
            type = Point.Type.CricketBall
        )
    )
}

/**
 * Builds a new ManualMatchEntity with First colored Blue and Second colored Green. Both names and
 * logotypes fall back to the empty-string defaults of Player. Each player's position matches the
 * slot it fills, First in firstPlayer and Second in secondPlayer. The date is a Date() taken when
 * the function runs, so two calls carry different timestamps. History state starts at New and the
 * sport type is fixed to OtherSports, so a caller wanting points that fit this entity passes that
 * same sport type to createPreviewPointsFor.
 */
fun createPreviewMatch() = ManualMatchEntity(
    firstPlayer = Player(
        position = PlayerPosition.First,
        color = PlayerColor.Blue
    ),
    secondPlayer = Player(
        position = PlayerPosition.Second,
        color = PlayerColor.Green
    ),
    date = Date(),
    historyState = ManualMatchHistoryState.New,
    sportType = SportType.OtherSports
)

/**
 * Chooses a list from the scoring mode in the sport type's settings, not from the sport type
 * itself, so two sport types sharing a mode get identical points. The when is an expression with
 * no else branch, so it must cover every scoring mode; adding a mode will not compile until it is
 * mapped here. For example, a sport whose mode is GameAndSet gets the 14-point set list, and one
 * whose mode is SetOrPeriod gets the nine-point period list.
 */
fun createPreviewPointsFor(sportType: SportType): List<Point> =
    when (sportType.settings.scoringMode) {
        // Set and GameAndSet share the set list, the only one holding ExplicitGame entries and
        // points outside set 1.
        ScoringMode.Set,
        ScoringMode.GameAndSet -> createSetPreviewPoints()
        // SetOrPeriod goes to the period list, not the set list, so it sees only SmallPoint
        // entries and only set 1.
        ScoringMode.Period,
        ScoringMode.SetOrPeriod -> createPeriodPreviewPoints()
        // Race gets the eight-point list that stops at 5 to 3, one point shorter than the period
        // list.
        ScoringMode.Race -> createRacePreviewPoints()
        // Inning is the only mode whose points go beyond rally points: 76 of its 84 entries use
        // other types.
        ScoringMode.Inning -> createInningPreviewPoints()
    }
