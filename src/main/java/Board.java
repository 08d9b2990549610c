/**
 * Holds a fixed rows-by-columns grid of Player references, with null where a cell is empty,
 * indexed row first. Indices are not range-checked here, so out-of-range ones throw
 * ArrayIndexOutOfBoundsException, and setting a filled cell overwrites it.
 */
public class Board{

    private int rows;
    private int columns;
    private Player[][] cells;


    public Board(int rows, int columns){
        this.rows = rows;
        this.columns = columns;
        this.cells = new Player[rows][columns];
    }


    public int getRows(){
        return rows;
    }

    public int getColumns(){
        return columns;
    }

    /**
     * The Player in that cell, or null for an empty cell.
     */
    public Player getPlayerAtLocation(int row, int column){
        return cells[row][column];
    }

    public void setPlayerAtLocation(int row, int column, Player player){
        cells[row][column] = player;
    }
}
