/*
 * Checks the outcome Project.isValidProjectName gives for several names, and the order that
 * sorting a ProjectInfo list yields under each SortMode. ProjectInfo.sortMode is shared state that
 * the comparison reads, so the test that changes it relies on resetSortMode to restore the
 * ascending-name default.
 */
package com.miviza.api.project

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * The rules a new project's name must follow and the orders of the project list.
 */
class ProjectRulesTest {

    @After
    fun resetSortMode() {
        // Restores the default after every test, so that no later test sorts with a mode left
        // behind.
        ProjectInfo.sortMode = SortMode.NAME_ASCENDING
    }

    @Test
    fun namesAreCheckedTrimmedForLengthAndCharacters() {
        assertEquals(ProjectNameValidity.VALID, Project.isValidProjectName("  My App-2's_x "))
        // Thirty-two letters padded with spaces are valid while thirty-three are too long, so the
        // name is trimmed before its length is checked.
        assertEquals(ProjectNameValidity.VALID, Project.isValidProjectName(" " + "a".repeat(32) + " "))
        assertEquals(ProjectNameValidity.NAME_TOO_LONG, Project.isValidProjectName("a".repeat(33)))
        assertEquals(ProjectNameValidity.INVALID, Project.isValidProjectName("   "))
        assertEquals(ProjectNameValidity.INVALID, Project.isValidProjectName("a/b"))
    }

    @Test
    fun projectsSortByTheChosenMode() {
        val beta = ProjectInfo(1, ProjectType.PROGRAM, "beta", "", emptyList(), Date(1), Date(4))
        val alpha = ProjectInfo(2, ProjectType.PROGRAM, "Alpha", "", emptyList(), Date(2), Date(3))
        // The mode is set before each sorted() call because the comparison reads it. Beta has
        // created 1 and updated 4, Alpha created 2 and updated 3.
        val orders = SortMode.values().associateWith { mode ->
            ProjectInfo.sortMode = mode
            listOf(beta, alpha).sorted().map { it.name }
        }
        assertEquals(listOf("Alpha", "beta"), orders[SortMode.NAME_ASCENDING])
        assertEquals(listOf("beta", "Alpha"), orders[SortMode.NAME_DESCENDING])
        // Created ascending puts beta (1) before Alpha (2); updated ascending puts Alpha (3)
        // before beta (4).
        assertEquals(listOf("beta", "Alpha"), orders[SortMode.CREATED_DATE_ASCENDING])
        assertEquals(listOf("Alpha", "beta"), orders[SortMode.CREATED_DATE_DESCENDING])
        assertEquals(listOf("Alpha", "beta"), orders[SortMode.UPDATED_DATE_ASCENDING])
        assertEquals(listOf("beta", "Alpha"), orders[SortMode.UPDATED_DATE_DESCENDING])
    }
}
